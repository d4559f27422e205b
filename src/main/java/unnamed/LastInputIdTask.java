package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Writes the id of the last input.
 */
public final class LastInputIdTask extends SuspendBlock implements BinaryFunction {
    public final int id;
    public Object first;

    public LastInputIdTask(int id, Completion completion) {
        super(2, completion);
        this.id = id;
    }

    @Override
    public Object invoke(Object argument, Object completion) {
        return ((LastInputIdTask) create((Completion) completion, argument)).invokeSuspend(UnitValue.INSTANCE);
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
