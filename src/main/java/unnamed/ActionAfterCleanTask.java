/*
 * A suspend block that stores action.name() under key in the preferences passed as its argument.
 * create() copies the key and action into a new instance bound to the completion and keeps the
 * argument in first. invokeSuspend rethrows a failed result before writing, so a failure leaves
 * the preferences untouched.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes an action's name under one after-clean key. Kind 0 is the only variant the settings
 * create.
 */
public final class ActionAfterCleanTask extends SuspendBlock {
    public final Preferences.Key<Object> key;
    public final ActionValue action;
    public Object first;

    public ActionAfterCleanTask(Preferences.Key<Object> key, ActionValue action, Completion completion, byte kind) {
        super(2, completion);
        this.key = key;
        this.action = action;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        ActionAfterCleanTask task = new ActionAfterCleanTask(key, action, completion, (byte) 0);
        task.first = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ((MutablePreferences) first).set(key, action.name());
        return UnitValue.INSTANCE;
    }
}
