/*
 * Stores the int id under the last-input-id key inside a preferences edit. create binds a copy to
 * the completion and to the MutablePreferences being edited, and invokeSuspend writes the key.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Writes the id of the last input.
 */
public final class LastInputIdTask extends SuspendBlock {
    public final int id;
    /**
     * Set only by create, which must run before invokeSuspend.
     */
    public Object first;

    public LastInputIdTask(int id, Completion completion) {
        super(2, completion);
        this.id = id;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        LastInputIdTask task = new LastInputIdTask(id, completion);
        task.first = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ((MutablePreferences) first).set(CleanerSettings.Companion.getLastInputId(), id);
        return UnitValue.INSTANCE;
    }
}
