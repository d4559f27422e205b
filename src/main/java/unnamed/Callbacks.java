/*
 * Keeps one forwarding function per call site in the composer's remembered slot, and points it at
 * each composition's callback.
 */
package unnamed;

/** Callbacks handed to widgets that outlive one composition. */
public final class Callbacks {
    private Callbacks() {
    }

    /** Forwards to the callback of the latest composition. */
    private static final class Latest implements NullaryFunction {
        NullaryFunction target;

        @Override
        public Object invoke() {
            return this.target.invoke();
        }
    }

    /**
     * The same function object in every composition, so widgets given it need not recompose, yet a
     * call reaches the newest callback.
     */
    public static NullaryFunction rememberCallback(NullaryFunction callback, UiComposer composer) {
        // The first composition finds the empty marker and remembers a new Latest; later
        // compositions get that same object back.
        Object latest = composer.rememberedValue();
        if (latest == SlotMarkers.EMPTY) {
            latest = new Latest();
            composer.updateRememberedValue(latest);
        }
        ((Latest) latest).target = callback;
        return (Latest) latest;
    }
}
