// Stand-in for Compose's IntrinsicMeasureScope: where intrinsic sizes are asked, with its layout direction.
package unnamed;

public interface IntrinsicContext {
    LayoutDir getLayoutDirection();
}
