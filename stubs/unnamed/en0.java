// Stand-in for kotlinx's ExecutorCoroutineDispatcher: dispatches onto an executor, which Q gives back.
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class en0 extends v50 {
    public final Executor executor;

    public en0(Executor executor) {
        this.executor = executor;
    }

    public Executor Q() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
