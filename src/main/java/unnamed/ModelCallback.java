/*
 * Bundles a model and a kind into one no-argument callback; each invoke picks the model's action
 * by kind and returns unit.
 */
package unnamed;

/** One of the result screen's action callbacks; the kind picks the model's action. */
public final class ModelCallback implements NullaryFunction {
    public final ActionsModel model;
    public final byte kind;

    public ModelCallback(ActionsModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3:
                this.model.copyToClipboard();
                break;
            case 4:
                this.model.share();
                break;
            case 5:
                this.model.open();
                break;
            // Every kind other than 3, 4 or 5 lands here, so any other kind resets.
            default:
                this.model.reset();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
