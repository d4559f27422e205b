// Stand-in for Compose's LayoutNode as hit tests see it: its coordinator chain and its collapsed semantics, if any.
package unnamed;

public final class HitNode {
    public final NodeChain chain;
    private final SemanticsConfig semantics;

    public HitNode(NodeChain chain, SemanticsConfig semantics) {
        this.chain = chain;
        this.semantics = semantics;
    }

    public SemanticsConfig semantics() {
        return this.semantics;
    }
}
