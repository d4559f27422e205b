// Stand-in for Compose's mutableStateOf and rememberUpdatedState over the stand-in composer.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableObservableState mutableState(Object value) {
        return new ValueState(value);
    }

    /** One state kept across compositions, holding the value of the latest one. */
    public static MutableObservableState rememberUpdated(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.EMPTY) {
            state = mutableState(value);
            composer.updateRememberedValue(state);
        }
        MutableObservableState updated = (MutableObservableState) state;
        updated.setValue(value);
        return updated;
    }
}
