// Stand-in for a compiled multi-lambda hit-test source: kind is the node kind bit whose nodes it takes.
package unnamed;

public final class SwitchFilter {
    public final byte kind;

    public SwitchFilter(byte kind) {
        this.kind = kind;
    }

    public boolean accepts(UiNode node) {
        return (node.kindSet & (1 << this.kind)) != 0;
    }
}
