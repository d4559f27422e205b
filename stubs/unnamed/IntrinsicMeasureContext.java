// Stand-in for Compose's IntrinsicsMeasureScope: a measure scope over an intrinsic scope, with the layout direction it was given.
package unnamed;

public final class IntrinsicMeasureContext implements MeasureContext {
    public final IntrinsicContext scope;
    public final LayoutDir layoutDirection;

    public IntrinsicMeasureContext(IntrinsicContext scope, LayoutDir layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDir getLayoutDirection() {
        return this.layoutDirection;
    }
}
