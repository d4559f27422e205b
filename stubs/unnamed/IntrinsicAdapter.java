// Stand-in for Compose's DefaultIntrinsicMeasurable: a child wrapped for an intrinsic query, tagged with the bound and dimension asked.
package unnamed;

public final class IntrinsicAdapter implements MeasureTarget {
    public final MeasureTarget measurable;
    public final IntrinsicBound bound;
    public final IntrinsicDimension dimension;

    public IntrinsicAdapter(MeasureTarget measurable, IntrinsicBound bound, IntrinsicDimension dimension, byte kind) {
        this.measurable = measurable;
        this.bound = bound;
        this.dimension = dimension;
    }
}
