// Stand-in for Compose UI's ComposeUiNode companion, read before a layout node is emitted; the factories and setters live in NodeFactories and NodeSetters.
package unnamed;

public final class NodeSupport {
    public static final NodeSupport COMPANION = new NodeSupport();

    private NodeSupport() {
    }
}
