/*
 * A no-argument callback that reads the state's value and writes back its negation. The state must
 * hold a non-null Boolean, and the kind argument is ignored.
 */
package unnamed;

/** Flips the boolean a state holds. Kind 12 is the only one these files build. */
public final class StateToggle implements NullaryFunction {
    public final MutableObservableState state;

    public StateToggle(MutableObservableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
        return UnitValue.INSTANCE;
    }
}
