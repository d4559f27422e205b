// Stand-in for kotlinx.coroutines' launch with default arguments: starts a block as a new child job of the scope.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Launcher {
    private Launcher() {
    }

    /**
     * Bit 0 of mask leaves context at its default (none), bit 1 leaves start at DEFAULT. The job
     * is created active, so only eager starts run the block.
     */
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, BinaryFunction block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        // kotlinx makes a LAZY job inactive and runs it on start or join; here a LAZY block never
        // runs.
        LaunchedJob job = new LaunchedJob(CoroutineContextKt.newCoroutineContext(scope, context));
        job.start(start, job, block);
        return job;
    }
}
