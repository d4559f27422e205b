/*
 * Pairs a finished measure result with its measured items and scroll offsets, and passes size,
 * alignment lines, placement and callbacks straight through to that result. shift tries to move
 * the existing items by a pixel delta without measuring again: it checks that the move stays
 * inside the anchor item and within the start and end scroll offsets, shifts each scrollable
 * item's offsets in place, and returns a new layout with the updated offset. It returns null
 * whenever the move cannot be done this way. getPackedSize packs the result's height and width
 * into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The fields are final, but the MeasuredItem objects in measuredItems are mutable and are shared
 * with any layout that shift returns.
 */
public final class ShiftableLayout implements MeasureOutcome {
    public final int startScrollOffset;
    public final boolean isEmpty;
    public final List measuredItems;
    public final MeasureOutcome measureResult;
    public final boolean isVertical;
    public final float density;
    public final float extraMeasurePx;
    public final MeasuredItem measuredItem;
    public final TaskScope alignment;
    public final DensityInfo lanes;
    public final long totalScrollSize;
    public final int endScrollOffset;
    public final int margin;
    public final int direction;
    public final int initialScrollOffset;
    public final int lastMeasuredIndex;
    public final int gapDirection;

    public final LayoutOrientation visibilityStatus;

    public ShiftableLayout(MeasuredItem measuredItem, int initialScrollOffset, boolean isVertical, float density, MeasureOutcome measureResult, float extraMeasurePx, boolean isEmpty, TaskScope alignment, DensityInfo lanes, long totalScrollSize, int direction, List measuredItems, int startScrollOffset, int endScrollOffset, int lastMeasuredIndex, LayoutOrientation visibilityStatus, int margin, int gapDirection) {
        this.measuredItem = measuredItem;
        this.initialScrollOffset = initialScrollOffset;
        this.isVertical = isVertical;
        this.density = density;
        this.measureResult = measureResult;
        this.extraMeasurePx = extraMeasurePx;
        this.isEmpty = isEmpty;
        this.alignment = alignment;
        this.lanes = lanes;
        this.totalScrollSize = totalScrollSize;
        this.direction = direction;
        this.measuredItems = measuredItems;
        this.startScrollOffset = startScrollOffset;
        this.endScrollOffset = endScrollOffset;
        this.lastMeasuredIndex = lastMeasuredIndex;
        this.visibilityStatus = visibilityStatus;
        this.margin = margin;
        this.gapDirection = gapDirection;
    }

    /**
     * Every MeasureOutcome method here delegates to measureResult.
     */
    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final void placeAll() {
        this.measureResult.placeAll();
    }

    @Override
    public final BinaryFunction getContent() {
        return this.measureResult.getContent();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final UnaryFunction getOnMeasure() {
        return this.measureResult.getOnMeasure();
    }

    @Override
    public final UnaryFunction getOnPlace() {
        return this.measureResult.getOnPlace();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    /**
     * Returns null when the layout is empty, has no measured items or no anchor item, when the new
     * offset leaves the anchor, when the first or last item is non-scrollable, or when delta
     * reaches the scroll margin. Otherwise it mutates the shared items in place before building
     * the result.
     */
    public final ShiftableLayout shift(int delta, boolean updateAnimations) {
        if (this.isEmpty) {
            return null;
        } else if (this.measuredItems.isEmpty()) {
            return null;
        } else {
            MeasuredItem anchorItem = this.measuredItem;
            if (anchorItem == null) {
                return null;
            } else {
                int anchorSize = anchorItem.getMainAxisSize();
                // newOffset must lie from 0 up to but not including the anchor's main-axis size:
                // with offset 10 and size 50, delta 4 gives 6 and proceeds, while delta 11 gives
                // -1 and returns null.
                int newOffset = this.initialScrollOffset - delta;
                if (newOffset >= 0 && newOffset < anchorSize) {
                    MeasuredItem firstItem = (MeasuredItem) CollectionUtils.first(this.measuredItems);
                    MeasuredItem lastItem = (MeasuredItem) CollectionUtils.last(this.measuredItems);
                    if (!firstItem.nonScrollable && !lastItem.nonScrollable) {
                        // For a positive delta the smaller room at either end is compared with
                        // delta: startScrollOffset 0 with first offset -20 gives 20,
                        // endScrollOffset 800 with last offset 790 gives 10, so delta 5 fits and
                        // delta 10 returns null. A negative delta uses the item ends instead,
                        // compared with -delta.
                        boolean exceeds = delta < 0 ? Math.min(firstItem.getMainAxisSize() + firstItem.offset - this.startScrollOffset, lastItem.getMainAxisSize() + lastItem.offset - this.endScrollOffset) <= (-delta) : Math.min(this.startScrollOffset - firstItem.offset, this.endScrollOffset - lastItem.offset) <= delta;

                        if (exceeds) {
                            return null;
                        } else {
                            int count = this.measuredItems.size();

                            for (int index = 0; index < count; ++index) {
                                MeasuredItem item = (MeasuredItem) this.measuredItems.get(index);
                                int[] offsets = item.placeableOffsets;
                                // Non-scrollable items keep their offsets unchanged.
                                if (!item.nonScrollable) {
                                    item.offset += delta;
                                    int length = offsets.length;
                                    // odd entries hold the main-axis offsets
                                    for (int position = 0; position < length; position++) {
                                        if ((position & 1) != 0) {
                                            offsets[position] += delta;
                                        }
                                    }
                                    if (updateAnimations) {
                                        int placeableCount = item.placeables.size();
                                        for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                                            ItemAnimation animation = item.animator.getAnimation(placeableIndex, item.key);
                                            if (animation != null) {
                                                // With a high half of 5, a low half of 10 and delta
                                                // 3 the result has high 5 and low 13; an overflowing
                                                // low half wraps within 32 bits without touching the
                                                // high half.
                                                long raw = animation.rawOffset;
                                                // shift the low 32 bits, keep the high 32 bits
                                                animation.rawOffset = (long) (int) (raw >> 32) << 32
                                                        | (int) (raw & 0xffffffffL) + delta & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }

                            boolean canScroll;
                            // The flag is false only for a horizontal layout moved by zero or a
                            // negative delta; it is passed, with delta as a float, in the
                            // isVertical and density positions of the new layout.
                            if (!this.isVertical && delta <= 0) {
                                canScroll = false;
                            } else {
                                canScroll = true;
                            }

                            float consumed = (float) delta;
                            // Every other value is carried over, and measuredItems is the same
                            // list that was just shifted.
                            return new ShiftableLayout(this.measuredItem, newOffset, canScroll, consumed, this.measureResult, this.extraMeasurePx, this.isEmpty, this.alignment, this.lanes, this.totalScrollSize, this.direction, this.measuredItems, this.startScrollOffset, this.endScrollOffset, this.lastMeasuredIndex, this.visibilityStatus, this.margin, this.gapDirection);
                        }
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }
        }
    }

    public final long getPackedSize() {
        long high = (long) this.measureResult.getHeight();
        long low = (long) this.measureResult.getWidth();
        // Height goes in the high 32 bits and width in the low 32, masked so a negative width
        // cannot spill into the high half; height 2 and width 3 give 0x0000000200000003.
        return high << 32 | low & 4294967295L;
    }
}
