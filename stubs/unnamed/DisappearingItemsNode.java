// Stand-in for Compose's node that draws a lazy layout's disappearing items: it holds the animator that tracks them.
package unnamed;

public final class DisappearingItemsNode extends ElementNode {
    public ItemAnimator animator;
}
