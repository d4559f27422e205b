/*
 * Composable helpers for the settings and result screens. The label overloads map an enum value to
 * a string resource and read it through text, which renders it with the given composer. switchRow
 * and actionsSection build rows from Widgets and TextViews and read styles from composition locals
 * once per call.
 */
package unnamed;

/** Pieces of the settings and result screens. */
public final class SettingsUi {
    private SettingsUi() {
    }

    /** The label an after-clean action is offered under, in the device's language. */
    public static String label(ActionValue action, UiComposer composer) {
        // OpenShareMenu and CopyToClipboard have their own strings; every other action, DoNothing
        // included, gets the default. A null action throws, as a switch on a null enum does.
        switch (action) {
            case OpenShareMenu:
                return text(new AppStringResources((byte) 7).getStringResource(), composer);
            case CopyToClipboard:
                return text(new LocalizedStringSource((byte) 7).getStringResource(), composer);
            default:
                return text(new LocalizedStringSource((byte) 13).getStringResource(), composer);
        }
    }

    /** The title an input source's own after-clean actions are listed under. */
    public static String label(RequestSource source, UiComposer composer) {
        // OtherApp, and any source besides Browser and InApp, gets the default title.
        switch (source) {
            case Browser:
                return text(new LocalizedStringSource((byte) 16).getStringResource(), composer);
            case InApp:
                return text(new AppStringResources((byte) 8).getStringResource(), composer);
            default:
                return text(new AppStringResources((byte) 19).getStringResource(), composer);
        }
    }

    /** A title over a muted summary, with a switch; a click on the row hands on the flipped value. */
    public static void switchRow(String title, String summary, boolean checked, UnaryFunction onCheckedChange, UiModifier modifier, UiComposer composer) {
        TextStyles styles = (TextStyles) composer.consume(TextStyleLocals.LOCAL);
        // The row hands on !checked, so a click while checked sends false; the toggle is given the
        // same callback.
        Widgets.container(modifier, () -> onCheckedChange.invoke(Boolean.valueOf(!checked)), composer, () -> {
            TextViews.text(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, styles.titleStyle, composer, 0, 0, 131070);
            TextViews.text(summary, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).mutedColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, styles.bodyStyle, composer, 0, 0, 131066);
            Widgets.toggle(checked, onCheckedChange, composer);
        });
    }

    /** A string resource's text in the device's language. */
    public static String text(Object resource, UiComposer composer) {
        // Callers pass the Object a resource factory returns; anything that is not a
        // StringResource throws ClassCastException here.
        return TemplateRenderer.render((StringResource) resource, composer);
    }

    /**
     * The actions on a cleaned text, one button each, and the toggle row. A null modifier is the
     * empty one; the title slot is left out by every caller here.
     */
    public static void actionsSection(NullaryFunction onCopy, NullaryFunction onShare, NullaryFunction onOpen, NullaryFunction onReset, boolean checked, NullaryFunction onToggle, UiModifier modifier, String title, UiComposer composer, int changed) {
        // Read once, outside the container's content, and shared with the toggle row's label.
        TextStyleSpec body = ((TextStyles) composer.consume(TextStyleLocals.LOCAL)).bodyStyle;
        Widgets.container(modifier, null, composer, () -> {
            // The buttons follow the parameter order onCopy, onShare, onOpen, onReset, and each
            // takes its label from its own resource factory.
            Widgets.button(text(new LocalizedStringSource((byte) 6).getStringResource(), composer), onCopy, composer);
            Widgets.button(text(new ResourceSelector((byte) 9).invoke(), composer), onShare, composer);
            Widgets.button(text(new AppStringResources((byte) 2).getStringResource(), composer), onOpen, composer);
            Widgets.button(text(new StringResourceProvider((byte) 2).getResource(), composer), onReset, composer);
            // The whole row toggles, so the switch itself takes no clicks of its own.
            Widgets.container(null, onToggle, composer, () -> {
                TextViews.text(text(new ObjectFactory((byte) 29).invoke(), composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131070);
                Widgets.toggle(checked, null, composer);
            });
        });
    }
}
