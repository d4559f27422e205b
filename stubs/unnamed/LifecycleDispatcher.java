// Stand-in for the lifecycle library's LifecycleRegistry moving to a state: update applies stage to the tracker and tells its watchers.
package unnamed;

import java.util.ArrayList;

public final class LifecycleDispatcher {
    private final LifecycleTracker tracker;
    public LifecycleStage stage;

    public LifecycleDispatcher(LifecycleTracker tracker) {
        this.tracker = tracker;
        this.stage = tracker.state;
    }

    public void update() {
        // LifecycleRegistry returns early on an unchanged state and steps through each state
        // between; this stub does neither.
        tracker.state = stage;
        // A copy, since a watcher may remove itself while being told.
        for (LifecycleWatcher watcher : new ArrayList<>(tracker.observers)) {
            watcher.onStateChanged(stage);
        }
    }
}
