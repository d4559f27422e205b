// Stand-in for Compose's Modifier.Node: a node of the UI tree with its kinds, its placed box and the locals where it sits.
package unnamed;

public final class UiNode implements NodeRef {
    /** The node this one is delegated from; a node of its own is its own owner. */
    public UiNode owner = this;
    public boolean attached;
    /** One bit per node kind (bit 3 semantics, bit 4 pointer input ...). */
    public int kindSet;
    public Coordinator coordinator;
    /** The composition locals in force where the node sits (a LocalMap). */
    public Object locals;
}
