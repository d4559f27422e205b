// Stand-in for Compose's node-attachment query: whether a node is attached to its owner now.
package unnamed;

public interface AttachCheck {
    boolean isAttached();
}
