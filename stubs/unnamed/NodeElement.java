// Stand-in for Compose's ModifierNodeElement: creates a modifier's node, and updates it when an unequal element replaces this one.
package unnamed;

public abstract class NodeElement {
    public abstract ElementNode createNode();

    public abstract void updateNode(ElementNode node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
