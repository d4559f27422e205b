// Stand-in for Compose UI's ComposeUiNode setters: each puts one value of a layout onto its node.
package unnamed;

public final class NodeSetters {
    /**
     * This stores the policy and does nothing more, while Compose's LayoutNode also asks for a new
     * measure when its measure policy changes.
     */
    public static final BinaryFunction SET_MEASURE_POLICY = (node, value) -> {
        ((ComposedNode) node).measurePolicy = value;
        return UnitValue.INSTANCE;
    };

    public static final BinaryFunction SET_LOCAL_MAP = (node, value) -> {
        ((ComposedNode) node).locals = (LocalMap) value;
        return UnitValue.INSTANCE;
    };

    public static final BinaryFunction SET_KEY_HASH = (node, value) -> {
        ((ComposedNode) node).keyHash = ((Integer) value).intValue();
        return UnitValue.INSTANCE;
    };

    public static final BinaryFunction SET_MODIFIER = (node, value) -> {
        ((ComposedNode) node).modifier = (UiModifier) value;
        return UnitValue.INSTANCE;
    };

    private NodeSetters() {
    }
}
