// Stand-in for Compose's NodeCoordinator: a placed box (offset in its parent's box) and the nodes placed in it.
package unnamed;

import java.util.ArrayList;

public final class Coordinator {
    // Hit-test sources by node kind: bit 3 is semantics, bit 4 pointer input.
    public static final SwitchFilter TOUCH_FILTER = new SwitchFilter((byte) 3);
    public static final SwitchFilter POINTER_FILTER = new SwitchFilter((byte) 4);

    public final Coordinator parent;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final ArrayList<UiNode> children = new ArrayList<>();

    public Coordinator(Coordinator parent, float x, float y, float width, float height) {
        this.parent = parent;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Positions are Compose Offsets: x's float bits high, y's low. */
    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** A position in the parent's box made relative to this box. */
    public long toLocal(long position) {
        return offset(Float.intBitsToFloat((int) (position >> 32)) - this.x, Float.intBitsToFloat((int) position) - this.y);
    }

    /**
     * Adds each child the filter takes whose box holds the local position. The pointer type and
     * layer flag change nothing here: these boxes have no touch-slop expansion and no layers.
     */
    public void hitTestChild(SwitchFilter filter, long local, HitResult result, int type, boolean inLayer) {
        float px = Float.intBitsToFloat((int) (local >> 32));
        float py = Float.intBitsToFloat((int) local);
        // Every child whose box holds the point is added, in list order. Compose walks children
        // topmost first and stops at the first hit unless siblings share pointer input.
        for (UiNode child : this.children) {
            Coordinator box = child.coordinator;
            if (filter.accepts(child) && px >= box.x && px < box.x + box.width && py >= box.y && py < box.y + box.height) {
                result.hits.add(child);
            }
        }
    }
}
