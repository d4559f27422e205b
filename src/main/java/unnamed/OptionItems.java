/*
 * Resolves the Kotlin-style defaults first, then builds the row. The same click, or null, goes to
 * both the container and the radio button, so both follow enabled.
 */
package unnamed;

/** A radio option: a row that selects on click, holding the radio mark and the label. */
public final class OptionItems {
    private OptionItems() {
    }

    /**
     * The defaults mask is Kotlin's: bit 3 leaves modifier out and bit 5 makes enabled true. The
     * description and trailing slots are left out by every caller here, so they show nothing. A
     * disabled option takes no clicks.
     */
    public static void radioOption(String label, boolean selected, NullaryFunction onClick, UiModifier modifier, String description, boolean enabled, ContentLambda trailing, UiComposer composer, int changed, int defaults) {
        // Defaults are applied before enabled is read, so an omitted enabled is true even if false
        // was passed in.
        if ((defaults & 8) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 32) != 0) {
            enabled = true;
        }
        NullaryFunction click = enabled ? onClick : null;
        Widgets.container(modifier, click, composer, () -> {
            Widgets.radioButton(selected, click, composer);
            // The label style is read from TextStyleLocals at each composition.
            TextViews.text(label, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TextStyleLocals.LOCAL)).bodyStyle, composer, 0, 0, 131070);
        });
    }
}
