// Stand-in for Compose's NodeChain: a layout node's coordinators; outer is the outermost.
package unnamed;

public final class NodeChain {
    public final Coordinator outer;

    public NodeChain(Coordinator outer) {
        this.outer = outer;
    }
}
