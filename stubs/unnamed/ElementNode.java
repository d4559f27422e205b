// Stand-in for Compose's Modifier.Node: node is the node itself, and attached is true while it sits in a live layout tree.
package unnamed;

public class ElementNode {
    public final ElementNode node = this;
    public boolean attached;
}
