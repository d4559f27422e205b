// Stand-in for Material's Text: emits a text node recording the text, its modifier, colour and style.
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    /**
     * Only text, modifier, colour and style are recorded; the other arguments shape drawing, which
     * the stand-in does not do. A left-out colour (bit 2 of defaults) comes from the style, else
     * from the content colour in force.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, UiComposer composer, int changed, int changed1, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            color = ColorValue.UNSPECIFIED;
        }
        if (color == ColorValue.UNSPECIFIED) {
            color = style.color != ColorValue.UNSPECIFIED ? style.color : ((ColorValue) composer.consume(ContentColorLocals.contentColor)).value;
        }
        ComposedNode node = Widgets.startNode("text", composer);
        node.text = text;
        node.modifier = modifier;
        node.color = color;
        node.style = style;
        Widgets.endNode(composer);
    }
}
