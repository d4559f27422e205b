package unnamed;

/**
 * Shared no-op handle: a does nothing, b always returns false and the parent is always null.
 */
public final class NonDisposableHandle implements ReleasableHandle, ChildLink {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final boolean b(Throwable cause) {
        return false;
    }

    @Override
    public final void a() {
    }

    @Override
    public final ParentJob getParent() {
        return null;
    }

    public final String toString() {
        return "NonDisposableHandle";
    }
}
