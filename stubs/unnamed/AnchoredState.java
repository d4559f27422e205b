// Stand-in for a UI library's anchored-drag state: a model whose status says whether it has settled, and the current value.
package unnamed;

public final class AnchoredState {
    public final Model model;
    public final MutableValue value;

    public AnchoredState(Model model, MutableValue value) {
        this.model = model;
        this.value = value;
    }

    public Object currentValue() {
        return value.getValue();
    }

    public static final class Model {
        // Holds a SettleStatus.
        public final MutableValue status;

        public Model(MutableValue status) {
            this.status = status;
        }
    }
}
