// Stand-in for Compose's MeasureScope: the scope a measure runs in, an intrinsic scope that also measures.
package unnamed;

public interface MeasureContext extends IntrinsicContext {
}
