// Stand-in for kotlinx.coroutines' StandaloneCoroutine: the job that Launcher.launch starts, built on kotlinx's AbstractCoroutine.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class LaunchedJob extends AbstractCoroutine<Object> implements CancellableJob, Completion {
    public LaunchedJob(CoroutineContext parentContext) {
        super(parentContext, true, true);
    }

    /**
     * A launched job has nobody to hand its failure to, so it goes to the context's handler.
     */
    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
