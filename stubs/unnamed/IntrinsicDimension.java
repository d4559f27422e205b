// Stand-in for Compose's IntrinsicWidthHeight: whether the width or the height is asked.
package unnamed;

public enum IntrinsicDimension {
    Width,
    Height
}
