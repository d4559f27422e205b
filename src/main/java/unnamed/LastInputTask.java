/*
 * Writes a time and a request id into one preferences edit. create binds a copy to the completion
 * and to the MutablePreferences being edited, and invokeSuspend then casts that object and sets
 * both keys on it.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Records when the input with the given request id came in: the time under lastInputAt, the id
 * under lastInputId.
 */
public final class LastInputTask extends SuspendBlock {
    public final String id;
    public final long at;
    /**
     * The preferences being edited; only create sets it.
     */
    public Object first;

    public LastInputTask(String id, long at, Completion completion) {
        super(2, completion);
        this.id = id;
        this.at = at;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        LastInputTask task = new LastInputTask(id, at, completion);
        task.first = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) first;
        preferences.set(CleanerSettings.Companion.getLastInputAt(), at);
        preferences.set(CleanerSettings.Companion.getLastInputId(), id);
        return UnitValue.INSTANCE;
    }
}
