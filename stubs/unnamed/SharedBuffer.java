// Stand-in for kotlinx.coroutines' SharedFlowImpl buffer indexes: collectors' slots, the replay point, and emitters waiting for room.
package unnamed;

import java.util.ArrayList;

public final class SharedBuffer implements SlotOwner {
    private static final Completion[] NONE = new Completion[0];

    // Index of the oldest value still replayed to a new collector.
    public long replayIndex;
    // Index just past the newest value.
    public long bufferEnd;
    // Lowest read position among the collectors; values below it can be dropped.
    public long minCollectorIndex;
    public final ArrayList<PendingSegment> slots = new ArrayList<>();
    public final ArrayList<Completion> waitingEmitters = new ArrayList<>();

    /**
     * Called when a collector leaves read position oldIndex. Only the slowest collector can raise
     * the minimum; when it rises, room is freed and the waiting emitters are returned, to be
     * resumed by the caller outside any lock.
     */
    public Completion[] updateCollectorIndex(long oldIndex) {
        if (oldIndex > minCollectorIndex) {
            return NONE;
        }
        long min = bufferEnd;
        for (PendingSegment slot : slots) {
            if (slot.index >= 0 && slot.index < min) {
                min = slot.index;
            }
        }
        if (min <= minCollectorIndex) {
            return NONE;
        }
        minCollectorIndex = min;
        // Every waiting emitter is returned here; SharedFlowImpl resumes only as many as the freed
        // buffer room holds and also moves its replay index.
        Completion[] resumes = waitingEmitters.toArray(NONE);
        waitingEmitters.clear();
        return resumes;
    }
}
