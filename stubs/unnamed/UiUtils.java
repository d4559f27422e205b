// Stand-in for Compose's boundsInRoot and toAndroidRectF: box conversions.
package unnamed;

import android.graphics.RectF;

public final class UiUtils {
    private UiUtils() {
    }

    /** The box in root coordinates; with clip, cut to each ancestor's box. */
    public static BoundsRect boundsInRoot(Coordinator coordinates, boolean clip) {
        // Only the x and y offsets are summed here. Compose's boundsInRoot also applies each
        // layer's transforms, such as scale and rotation.
        float left = coordinates.x;
        float top = coordinates.y;
        float right = left + coordinates.width;
        float bottom = top + coordinates.height;
        for (Coordinator parent = coordinates.parent; parent != null; parent = parent.parent) {
            left += parent.x;
            top += parent.y;
            right += parent.x;
            bottom += parent.y;
            if (clip) {
                // the parent's own box is 0..width, 0..height before its offset
                left = Math.max(left, parent.x);
                top = Math.max(top, parent.y);
                right = Math.min(right, parent.x + parent.width);
                bottom = Math.min(bottom, parent.y + parent.height);
            }
        }
        return new BoundsRect(left, top, right, bottom);
    }

    public static RectF toRectF(BoundsRect bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
