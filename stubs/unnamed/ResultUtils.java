// Stand-in for Kotlin's Result helpers: a block resumed with a failed Result rethrows its exception.
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Compose's Updater.set: the value goes onto the open node while inserting, or when it differs
     * from the one the slot remembers.
     */
    public static void set(BinaryFunction setter, UiComposer composer, Object value) {
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The open node takes the composer's whole compound key hash (SET_KEY_HASH holds only its int hash). */
    public static void updateKeyHash(UiComposer composer) {
        composer.currentNode().compoundKeyHash = composer.compoundKeyHash;
    }
}
