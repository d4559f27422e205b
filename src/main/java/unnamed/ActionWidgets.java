/*
 * Two composables that take everything from their arguments and report clicks through the given
 * functions. The settings screen lays out the choice list, then a row that flips perSource. While
 * perSource is on, it lists a title per source with one option per action beneath it. The
 * sanitizer row passes straight on to SettingsUi.switchRow.
 */
package unnamed;

/** The sanitizer group rows and the action-after-clean settings screen. */
public final class ActionWidgets {
    /** The column the choice list sits in; the list reads nothing from it. */
    private static final LayoutScope COLUMN = new LayoutScope() {
    };

    private ActionWidgets() {
    }

    /** A group's name over the names of its rules, with a switch; a click hands on the new checked state. */
    public static void ruleGroupRow(RuleGroup group, String ruleNames, UnaryFunction onCheckedChange, UiModifier modifier, UiComposer composer, int changed) {
        // The group's enabled flag sets the switch; ruleNames is shown as given.
        SettingsUi.switchRow(group.name, ruleNames, group.enabled, onCheckedChange, modifier, composer);
    }

    /**
     * One option per after-clean action (the choice list), the current one selected, then the
     * per-source switch and, while it is on, the options again for each source, which take clicks
     * only while enabled.
     */
    public static void actionSettingsScreen(boolean enabled, ActionValue action, boolean perSource, UnaryFunction onActionClick, BinaryFunction onSourceActionClick, UnaryFunction onPerSourceChange, UiModifier modifier, UiComposer composer, int changed) {
        // Read once, before the container, and used for both body and title text.
        TextStyles styles = (TextStyles) composer.consume(TextStyleLocals.LOCAL);
        Widgets.container(modifier, null, composer, () -> {
            new ComposeLambda(action, onActionClick, (byte) 0).invoke(COLUMN, composer, Integer.valueOf(0));
            // Clicking the row passes the opposite of perSource, and the switch passes on its own
            // new value.
            Widgets.container(null, () -> onPerSourceChange.invoke(Boolean.valueOf(!perSource)), composer, () -> {
                TextViews.text(SettingsUi.text(new StringResourceProvider((byte) 0).getResource(), composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, styles.bodyStyle, composer, 0, 0, 131070);
                Widgets.toggle(perSource, onPerSourceChange, composer);
            });
            // Keyed by perSource so the composer tells the two shapes apart; endGroup closes the
            // group on both paths.
            composer.startReplaceGroup(perSource ? 1 : 0);
            if (perSource) {
                // Sources and actions follow their declaration order, so with n sources there are
                // n times three options.
                for (RequestSource source : RequestSource.values()) {
                    TextViews.text(SettingsUi.label(source, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, styles.titleStyle, composer, 0, 0, 131070);
                    for (ActionValue value : ActionValue.values()) {
                        // Each lambda captures its own source and value, and the options take
                        // clicks only while enabled is true.
                        OptionItems.radioOption(SettingsUi.label(value, composer), false, () -> onSourceActionClick.invoke(source, value), null, null, enabled, null, composer, 0, 88);
                    }
                }
            }
            composer.endGroup(false);
        });
    }
}
