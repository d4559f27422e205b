// Stand-in for Compose's snapshot globals: the lock, the ids still open, the pinned ids, and the merge of read observers.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;

public final class SnapshotGlobals {
    public static final Object LOCK = new Object();
    // guarded by LOCK
    public static IdSet openIds = IdSet.EMPTY;
    // How many live snapshots pin each id; records an open snapshot can still read from are kept.
    // Guarded by LOCK.
    public static final Map<Long, Integer> pinned = new HashMap<>();

    private SnapshotGlobals() {
    }

    /**
     * One observer that calls observer and then parentObserver. Without merge, or when either is
     * null or both are the same, no new observer is made.
     */
    public static ValueCallback mergeObservers(ValueCallback observer, ValueCallback parentObserver, boolean merge) {
        ValueCallback parent = merge ? parentObserver : null;
        if (observer != null && parent != null && observer != parent) {
            return value -> {
                observer.invoke(value);
                parent.invoke(value);
                return Unit.INSTANCE;
            };
        }
        return observer != null ? observer : parent;
    }
}
