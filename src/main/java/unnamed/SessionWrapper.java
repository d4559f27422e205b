/*
 * Attach check that reports whether the delegate node's owner is attached.
 */
package unnamed;

public final class SessionWrapper implements AttachCheck {
    public static final SwitchFilter DEFAULT_SPEC = new SwitchFilter((byte) 26);
    public final NodeRef delegate;

    public SessionWrapper(NodeRef delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isAttached() {
        // The delegate must be a UiNode; any other NodeRef throws ClassCastException.
        return ((UiNode) this.delegate).owner.attached;
    }
}
