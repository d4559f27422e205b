// Stand-in for Compose's measured lazy-list item: its key, placeables, their offsets and its size along the scroll axis.
package unnamed;

import java.util.List;

public final class MeasuredItem {
    public final Object key;
    public final List placeables;
    // x and y of each placeable in turn, so the odd entries are the vertical offsets
    public final int[] placeableOffsets;
    public final boolean nonScrollable;
    public final ItemAnimator animator;
    public int offset;
    private final int mainAxisSize;

    public MeasuredItem(Object key, List placeables, int[] placeableOffsets, int offset, int mainAxisSize, boolean nonScrollable, ItemAnimator animator) {
        this.key = key;
        this.placeables = placeables;
        this.placeableOffsets = placeableOffsets;
        this.offset = offset;
        this.mainAxisSize = mainAxisSize;
        this.nonScrollable = nonScrollable;
        this.animator = animator;
    }

    public int getMainAxisSize() {
        return this.mainAxisSize;
    }
}
