// Stand-in for the lifecycle library's lifecycle-bound coroutine scope: its job ends when the lifecycle is destroyed.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class LifecycleWatcher {
    public final LifecycleTracker lifecycle;
    public final CoroutineContext context;

    public LifecycleWatcher(LifecycleTracker lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    /**
     * At DESTROYED the watcher stops watching and cancels the scope's job, if it has one.
     */
    public void onStateChanged(LifecycleStage stage) {
        if (stage == LifecycleStage.DESTROYED) {
            lifecycle.observers.remove(this);
            Job job = (Job) context.get(ContextKeys.JOB);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
