// Stand-in for kotlinx's ExecutorCoroutineDispatcher: a dispatcher over an executor, which Q gives back.
package unnamed;

import java.util.concurrent.Executor;

public abstract class en0 extends v50 {
    public abstract Executor Q();
}
