/*
 * A suspend block that writes enabled under one of nine boolean keys, chosen by keyIndex when it
 * runs. create() carries enabled and keyIndex into a new instance bound to the completion and
 * keeps its argument, the preferences being edited, in first.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes one switch. keyIndex uses its own numbering, 0 to 8, not the indices of CleanerSettings'
 * views: for example url decode is 8 here but 6 there.
 */
public final class BooleanTask extends SuspendBlock {
    public final boolean enabled;
    public final byte keyIndex;
    public Object first;

    public BooleanTask(boolean enabled, Completion completion, byte keyIndex) {
        super(2, completion);
        this.enabled = enabled;
        this.keyIndex = keyIndex;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        BooleanTask task = new BooleanTask(enabled, completion, keyIndex);
        task.first = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before any key is chosen, so the preferences stay as they
        // were.
        ResultUtils.throwOnFailure(result);
        Preferences.Key<Object> key;
        // Example: keyIndex 5 writes rememberPerSite. The default covers 8 and any other byte,
        // negatives included, and they all write url decode.
        switch (keyIndex) {
            case 0: key = CleanerSettings.Companion.getHistoryEnabled(); break;
            case 1: key = CleanerSettings.Companion.getResolveShortLinks(); break;
            case 2: key = CleanerSettings.Companion.getShortenLinks(); break;
            case 3: key = CleanerSettings.Companion.getProtectScreen(); break;
            case 4: key = CleanerSettings.Companion.getCustomTabs(); break;
            case 5: key = CleanerSettings.Companion.getRememberPerSite(); break;
            case 6: key = CleanerSettings.Companion.getExtractUrl(); break;
            case 7: key = CleanerSettings.Companion.getShortLinkDialogShown(); break;
            default: key = CleanerSettings.Companion.getUrlDecode(); break;
        }
        ((MutablePreferences) first).set(key, enabled);
        return UnitValue.INSTANCE;
    }
}
