/*
 * A suspend block that stores the auto-reset mode's name in the preferences passed as its
 * argument. create() makes a new instance for a completion, carrying only enabled and keeping the
 * argument in first. invokeSuspend casts first to MutablePreferences.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Switches auto reset on or off by writing the mode's name, the same value SuspendTask's block 1
 * writes for a chosen mode.
 */
public final class AutoResetTask extends SuspendBlock {
    public final boolean enabled;
    public Object first;

    /** settings, the instance the block was made on, is not kept: the key written is its companion's. */
    public AutoResetTask(boolean enabled, CleanerSettings settings, Completion completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        AutoResetTask task = new AutoResetTask(enabled, null, completion);
        task.first = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // true writes After and false writes Off.
        AutoResetMode mode = enabled ? AutoResetMode.After : AutoResetMode.Off;
        ((MutablePreferences) first).set(CleanerSettings.autoReset, mode.name());
        return UnitValue.INSTANCE;
    }
}
