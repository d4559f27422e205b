/*
 * Stores packageName under the browser-package setting inside a preferences edit. create binds a
 * fresh copy to the given completion and to the MutablePreferences being edited, and invokeSuspend
 * then writes that one key.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Writes the package of the browser that opens cleaned links. Kind 0 is the only variant the
 * settings create.
 */
public final class BrowserPackageTask extends SuspendBlock {
    public final String packageName;
    /**
     * The preferences being edited; only create sets it, so create must run before invokeSuspend.
     */
    public Object first;

    public BrowserPackageTask(String packageName, Completion completion, byte kind) {
        super(2, completion);
        this.packageName = packageName;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        BrowserPackageTask task = new BrowserPackageTask(packageName, completion, (byte) 0);
        task.first = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ((MutablePreferences) first).set(CleanerSettings.Companion.getBrowserPackage(), packageName);
        return UnitValue.INSTANCE;
    }
}
