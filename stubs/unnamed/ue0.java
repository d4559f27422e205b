// Stand-in for kotlinx's dispatcher-as-executor: runs each task through the dispatcher.
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ue0 implements Executor {
    public final v50 dispatcher;

    public ue0(v50 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, command);
    }
}
