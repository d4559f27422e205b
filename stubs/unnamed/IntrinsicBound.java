// Stand-in for Compose's IntrinsicMinMax: whether the min or the max intrinsic size is asked.
package unnamed;

public enum IntrinsicBound {
    Min,
    Max
}
