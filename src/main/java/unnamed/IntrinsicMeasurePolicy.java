/*
 * Derives all four intrinsic size queries from the single measure method, so an implementer only
 * writes measure. Each default wraps the measurable in an adapter tagged with a bound (min or max)
 * and a dimension (width or height). It then builds constraints from the given extent and measures
 * inside an intrinsic context that carries the scope's layout direction. Finally it returns the
 * outcome's height or width, whichever dimension was asked.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends ModifierElement {
    MeasureOutcome measure(MeasureContext context, MeasureTarget measurable, long constraints);

    default int minIntrinsicHeight(IntrinsicContext scope, MeasureTarget measurable, int extent) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicBound bound = IntrinsicBound.Min;
        IntrinsicAdapter adapter = new IntrinsicAdapter(measurable, bound, dimension, ((byte)2));
        // Min and max height build identical constraints, so the only difference the measure call
        // sees is the adapter's Min or Max bound.
        long constraints = ConstraintsFactory.create(0, extent, 0, 0, 13);
        LayoutDir layoutDirection = scope.getLayoutDirection();
        return this.measure(new IntrinsicMeasureContext(scope, layoutDirection), adapter, constraints).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicContext scope, MeasureTarget measurable, int extent) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicBound bound = IntrinsicBound.Min;
        IntrinsicAdapter adapter = new IntrinsicAdapter(measurable, bound, dimension, ((byte)2));
        // The width queries put the extent in a different argument of the constraints factory than
        // the height queries, and pass their own last argument.
        long constraints = ConstraintsFactory.create(0, 0, 0, extent, 7);
        LayoutDir layoutDirection = scope.getLayoutDirection();
        return this.measure(new IntrinsicMeasureContext(scope, layoutDirection), adapter, constraints).getWidth();
    }

    default int maxIntrinsicWidth(IntrinsicContext scope, MeasureTarget measurable, int extent) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicBound bound = IntrinsicBound.Max;
        IntrinsicAdapter adapter = new IntrinsicAdapter(measurable, bound, dimension, ((byte)2));
        long constraints = ConstraintsFactory.create(0, 0, 0, extent, 7);
        LayoutDir layoutDirection = scope.getLayoutDirection();
        return this.measure(new IntrinsicMeasureContext(scope, layoutDirection), adapter, constraints).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicContext scope, MeasureTarget measurable, int extent) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicBound bound = IntrinsicBound.Max;
        IntrinsicAdapter adapter = new IntrinsicAdapter(measurable, bound, dimension, ((byte)2));
        long constraints = ConstraintsFactory.create(0, extent, 0, 0, 13);
        LayoutDir layoutDirection = scope.getLayoutDirection();
        return this.measure(new IntrinsicMeasureContext(scope, layoutDirection), adapter, constraints).getHeight();
    }
}
