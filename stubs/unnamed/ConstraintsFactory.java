// Stand-in for Compose's Constraints(...) with default arguments: the mask picks the defaults, Compose packs the result.
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /**
     * Bit 0 to 3 of defaults stand for minWidth, maxWidth, minHeight and maxHeight; a set bit
     * takes the default (0 for a min, unbounded for a max) instead of the argument.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return ConstraintsKt.Constraints(
                (defaults & 1) != 0 ? 0 : minWidth,
                (defaults & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight,
                (defaults & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
