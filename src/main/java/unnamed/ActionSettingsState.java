/*
 * An immutable value holding what ActionSettingsModel derives and the settings screen draws.
 */
package unnamed;

/** What the action-after-clean settings screen shows. */
public final class ActionSettingsState {
    /** Whether the options take clicks (false until the stored settings are read). */
    public final boolean enabled;
    /**
     * The general action; ActionSettingsModel fills it with the other apps' action.
     */
    public final ActionValue actionAfterClean;
    /** Whether each source has its own after-clean action. */
    public final boolean perSource;

    public ActionSettingsState(boolean enabled, ActionValue actionAfterClean, boolean perSource) {
        this.enabled = enabled;
        this.actionAfterClean = actionAfterClean;
        this.perSource = perSource;
    }
}
