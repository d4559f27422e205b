// Stand-in for Material's RadioButton, Switch and TextButton and foundation's Row and Column: each emits a node recording its state and click callback.
package unnamed;

public final class Widgets {
    private Widgets() {
    }

    /**
     * Opens a node of this kind: made while inserting, reused otherwise. The group keyed by kind
     * keeps a node of one kind from being reused as another. endNode closes both.
     */
    static ComposedNode startNode(String kind, UiComposer composer) {
        composer.startReplaceGroup(kind.hashCode());
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(() -> new ComposedNode(kind));
        } else {
            composer.useNode();
        }
        return composer.currentNode();
    }

    static void endNode(UiComposer composer) {
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** A Row or Column: content's nodes become this node's children; a click goes to onClick where one is given. */
    public static void container(UiModifier modifier, NullaryFunction onClick, UiComposer composer, Runnable content) {
        ComposedNode node = startNode("layout", composer);
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        // Compose's Row and Column take no click callback; a click there comes from a clickable
        // modifier. Here onClick is stored on the node directly.
        node.onClick = onClick;
        content.run();
        endNode(composer);
    }

    public static void radioButton(boolean selected, NullaryFunction onClick, UiComposer composer) {
        ComposedNode node = startNode("radio", composer);
        node.checked = selected;
        node.onClick = onClick;
        endNode(composer);
    }

    public static void toggle(boolean checked, UnaryFunction onCheckedChange, UiComposer composer) {
        ComposedNode node = startNode("switch", composer);
        node.checked = checked;
        node.onCheckedChange = onCheckedChange;
        endNode(composer);
    }

    public static void button(String label, NullaryFunction onClick, UiComposer composer) {
        ComposedNode node = startNode("button", composer);
        // This takes a label string, unlike Material's TextButton, whose content is a composable
        // lambda.
        node.text = label;
        node.onClick = onClick;
        endNode(composer);
    }
}
