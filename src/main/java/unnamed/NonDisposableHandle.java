package unnamed;

/**
 * Shared no-op handle: dispose does nothing, childCancelled always returns false and the parent is always null.
 */
public final class NonDisposableHandle implements ReleasableHandle, ChildLink {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final ParentJob getParent() {
        return null;
    }

    public final String toString() {
        return "NonDisposableHandle";
    }
}
