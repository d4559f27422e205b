// Stand-in for Compose's Snapshot: an id, the ids it cannot see, its pin on old records, and the count of nested snapshots holding it.
package unnamed;

public abstract class StateSnapshot {
    public final long id;
    public final IdSet invalid;
    public boolean disposed;
    // nested snapshots that hold this one
    public int retainCount;
    // the id this snapshot pins, -1 once the pin is released
    public long pinnedId;

    protected StateSnapshot(long id, IdSet invalid) {
        this.id = id;
        this.invalid = invalid;
        // The oldest id this snapshot may still read from stays pinned while it lives.
        this.pinnedId = invalid.lowest(id);
        synchronized (SnapshotGlobals.LOCK) {
            SnapshotGlobals.pinned.merge(this.pinnedId, 1, Integer::sum);
        }
    }

    public abstract void dispose();

    public abstract ValueCallback getReadObserver();

    public abstract boolean isReadOnly();

    public abstract StateSnapshot takeNested(ValueCallback observer);

    /** The id now in use; a snapshot that applies changes moves on to a new one. */
    public long currentId() {
        return this.id;
    }

    public final void retain() {
        this.retainCount++;
    }

    public final void release() {
        this.retainCount--;
    }

    /** Takes this id out of the open ids and releases the pin. */
    public final void closeLocal() {
        synchronized (SnapshotGlobals.LOCK) {
            SnapshotGlobals.openIds = SnapshotGlobals.openIds.clear(this.id);
            releasePinnedLocked();
        }
    }

    /** Releases the pin once; the caller holds SnapshotGlobals.LOCK. */
    public final void releasePinnedLocked() {
        if (this.pinnedId >= 0) {
            SnapshotGlobals.pinned.computeIfPresent(this.pinnedId, (key, count) -> count == 1 ? null : count - 1);
            this.pinnedId = -1;
        }
    }
}
