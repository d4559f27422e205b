package unnamed;

/** Pieces of the settings and result screens. */
public final class SettingsUi {
    private SettingsUi() {
    }

    /** The label a choice is offered under. */
    public static String label(Choice choice, UiComposer composer) {
        switch (choice) {
            case Light:
                return "Light";
            case Dark:
                return "Dark";
            default:
                return "System default";
        }
    }

    /**
     * The actions on a cleaned text, one button each, and the toggle row. A null modifier is the
     * empty one; the title slot is left out by every caller here.
     */
    public static void actionsSection(NullaryFunction onCopy, NullaryFunction onShare, NullaryFunction onOpen, NullaryFunction onReset, boolean checked, NullaryFunction onToggle, UiModifier modifier, String title, UiComposer composer, int changed) {
        TextStyleSpec body = ((TextStyles) composer.consume(TextStyleLocals.LOCAL)).bodyStyle;
        Widgets.container(modifier, null, composer, () -> {
            Widgets.button("Copy", onCopy, composer);
            Widgets.button("Share", onShare, composer);
            Widgets.button("Open", onOpen, composer);
            Widgets.button("Reset", onReset, composer);
            // The whole row toggles, so the switch itself takes no clicks of its own.
            Widgets.container(null, onToggle, composer, () -> {
                TextViews.text("Show details", null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131070);
                Widgets.toggle(checked, null, composer);
            });
        });
    }
}
