// Stand-in for Compose's IntrinsicsMeasureScope: a measure scope over an intrinsic scope, with the layout direction it was given.
package unnamed;

public final class IntrinsicMeasureContext implements MeasureContext {
    private final LayoutDir layoutDirection;

    /**
     * scope is dropped here, while Compose's IntrinsicsMeasureScope hands its density to it.
     */
    public IntrinsicMeasureContext(IntrinsicContext scope, LayoutDir layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    @Override
    public LayoutDir getLayoutDirection() {
        return this.layoutDirection;
    }
}
