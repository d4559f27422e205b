// Stand-in for the lifecycle library's Lifecycle: the current stage and the watchers told of changes.
package unnamed;

import java.util.ArrayList;

public final class LifecycleTracker {
    public LifecycleStage state;
    public final ArrayList<LifecycleWatcher> observers = new ArrayList<>();

    public LifecycleTracker(LifecycleStage state) {
        this.state = state;
    }

    public void addObserver(LifecycleWatcher watcher) {
        // LifecycleRegistry would also bring a new watcher up to the current state and ignore
        // duplicates.
        observers.add(watcher);
    }
}
