// Stand-in for Compose's SnapshotIdSet: an immutable set of snapshot ids.
package unnamed;

import java.util.TreeSet;

public final class IdSet {
    public static final IdSet EMPTY = new IdSet(new TreeSet<>());

    private final TreeSet<Long> ids;

    private IdSet(TreeSet<Long> ids) {
        this.ids = ids;
    }

    public boolean get(long id) {
        return this.ids.contains(id);
    }

    /** A set that also holds id; this one is left as it is. */
    public IdSet set(long id) {
        TreeSet<Long> copy = new TreeSet<>(this.ids);
        copy.add(id);
        return new IdSet(copy);
    }

    /** A set without id; this one is left as it is. */
    public IdSet clear(long id) {
        TreeSet<Long> copy = new TreeSet<>(this.ids);
        copy.remove(id);
        return new IdSet(copy);
    }

    /** The lowest id in the set, or fallback when it is empty. */
    public long lowest(long fallback) {
        return this.ids.isEmpty() ? fallback : this.ids.first();
    }
}
