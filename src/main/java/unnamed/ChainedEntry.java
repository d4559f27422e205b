/*
 * Read-only snapshot that keeps its parent retained for as long as it lives and reports reads to
 * its own read observer. Nested snapshots reuse the same id, invalid set and parent, and each one
 * retains that parent again.
 */
package unnamed;

public final class ChainedEntry extends StateSnapshot {
    public final ValueCallback readObserver;
    public final StateSnapshot parent;

    public ChainedEntry(long id, IdSet invalid, ValueCallback readObserver, StateSnapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        // Each entry takes one retain on its parent here and gives back exactly one in dispose.
        parent.retain();
    }

    @Override
    public final void dispose() {
        StateSnapshot parent = this.parent;
        // The disposed flag makes a repeat dispose a no-op, so the parent is released only once
        // per entry.
        if (this.disposed) {
            return;
        }
        // The local close runs only when this id no longer matches the parent's current id.
        if (this.id != parent.currentId()) {
            closeLocal();
        }
        parent.release();
        this.disposed = true;
        synchronized (SnapshotGlobals.LOCK) {
            releasePinnedLocked();
        }
    }

    @Override
    public final ValueCallback getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final StateSnapshot takeNested(ValueCallback observer) {
        IdSet invalid = this.invalid;
        // The merged observer combines the new one with this entry's own; the constructor retains
        // the shared parent again for the nested entry.
        return new ChainedEntry(this.id, invalid, SnapshotGlobals.mergeObservers(observer, this.readObserver, true), this.parent);
    }
}
