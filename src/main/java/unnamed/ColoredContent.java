/*
 * Wraps content in a container whose modifier is the empty modifier followed by a Background
 * element holding the colour.
 */
package unnamed;

/**
 * Content on a background of one colour: a layout node whose modifier carries the background,
 * with content's nodes as its children.
 */
public final class ColoredContent {
    private ColoredContent() {
    }

    /** The background element of the node's modifier. */
    public static final class Background {
        public final long color;

        Background(long color) {
            this.color = color;
        }
    }

    public static void render(long color, ContentLambda content, UiComposer composer, int changed) {
        // The mask 14 keeps bits 1 to 3 of changed as content's flags, so 22 gives 6. The null
        // click leaves the container taking no clicks, as with a disabled OptionItems row.
        Widgets.container(EmptyModifier.INSTANCE.then(new Background(color)), null, composer, () -> content.invoke(composer, Integer.valueOf(changed & 14)));
    }
}
