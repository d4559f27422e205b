/*
 * Fixes one ActionValue at construction and passes it to onSelect each time the no-argument
 * callback runs, returning unit.
 */
package unnamed;

/** Hands its choice to onSelect. Kind 4 is the only one these files build. */
public final class SelectionCallback implements NullaryFunction {
    public final UnaryFunction onSelect;
    public final ActionValue choice;

    public SelectionCallback(UnaryFunction onSelect, ActionValue choice, byte kind) {
        this.onSelect = onSelect;
        this.choice = choice;
    }

    @Override
    public Object invoke() {
        this.onSelect.invoke(this.choice);
        return UnitValue.INSTANCE;
    }
}
