/*
 * Carries an item animator into a layout node. createNode hands the animator to a fresh node.
 * updateNode swaps in a different animator, resetting the old one first, but only while the node
 * is attached. Equality and hash depend only on the animator, so elements with equal animators
 * count as unchanged.
 */
package unnamed;

final class DisappearingItemsElement extends NodeElement {
    public final ItemAnimator animator;

    public DisappearingItemsElement(ItemAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof DisappearingItemsElement)) {
            return false;
        }
        return Checks.areEqual(this.animator, ((DisappearingItemsElement)obj).animator);
    }

    @Override
    public final ElementNode createNode() {
        DisappearingItemsNode itemsNode = new DisappearingItemsNode();
        itemsNode.animator = this.animator;
        return itemsNode;
    }

    @Override
    public final void updateNode(ElementNode elementNode) {
        DisappearingItemsNode itemsNode = (DisappearingItemsNode)elementNode;
        ItemAnimator current = itemsNode.animator;
        ItemAnimator next = this.animator;
        // If the animators differ but the node is detached, nothing happens and the node keeps its
        // old animator.
        if(!Checks.areEqual(current, next) && itemsNode.node.attached) {
            itemsNode.animator.reset();
            itemsNode.animator.trackedState = null;
            itemsNode.animator.trackedIndex = -1;
            // The new animator's owner points at this node before it replaces the old one.
            next.owner = itemsNode;
            itemsNode.animator = next;
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ')';
    }
}
