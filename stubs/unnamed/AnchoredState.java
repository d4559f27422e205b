// Stand-in for a UI library's anchored-drag state: a model whose status says whether it has settled, and the current value.
package unnamed;

public final class AnchoredState {
    public final Model model;
    public final MutableObservableState value;

    public AnchoredState(Model model, MutableObservableState value) {
        this.model = model;
        this.value = value;
    }

    public Object currentValue() {
        return value.getValue();
    }

    public static final class Model {
        // Holds a SettleStatus.
        public final MutableObservableState status;

        public Model(MutableObservableState status) {
            this.status = status;
        }
    }
}
