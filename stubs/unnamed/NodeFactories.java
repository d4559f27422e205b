// Stand-in for Compose UI's ComposeUiNode.Constructor: makes the node a layout emits.
package unnamed;

public final class NodeFactories {
    public static final NullaryFunction layoutNodeFactory = () -> new ComposedNode("layout");

    private NodeFactories() {
    }
}
