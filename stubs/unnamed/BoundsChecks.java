// Stand-in for Compose's Rect.isEmpty: a box with no area.
package unnamed;

public final class BoundsChecks {
    private BoundsChecks() {
    }

    public static boolean isEmptyBounds(BoundsRect rect) {
        return rect.left >= rect.right || rect.top >= rect.bottom;
    }
}
