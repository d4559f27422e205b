/*
 * Collector slot for a shared buffer. Allocate claims the slot at the buffer's replay index and
 * lowers the buffer's minimum collector index to it when needed; free resets the slot and lets the
 * buffer recompute from the old index. An index of -1 marks a free slot.
 */
package unnamed;

public final class PendingSegment extends SlotBase {
    public long index = -1L;
    public PendingContinuation continuation = null;

    @Override
    public final boolean allocate(SlotOwner owner) {
        SharedBuffer buffer = (SharedBuffer) owner;
        long current = this.index;
        // A slot already holding an index of 0 or more cannot be claimed twice.
        if (current >= 0) {
            return false;
        }
        long replay = buffer.replayIndex;
        if (replay < buffer.minCollectorIndex) {
            buffer.minCollectorIndex = replay;
        }
        this.index = replay;
        return true;
    }

    @Override
    public final Completion[] free(SlotOwner owner) {
        SharedBuffer buffer = (SharedBuffer) owner;
        long oldIndex = this.index;
        this.index = -1L;
        this.continuation = null;
        // Fields are cleared first; the buffer returns the completions to resume after this
        // collector leaves.
        return buffer.updateCollectorIndex(oldIndex);
    }
}
