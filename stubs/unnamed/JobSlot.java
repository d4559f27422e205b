// Stand-in for a coroutine library's single-job slot: holds at most one running job, and the work each new job runs.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;

public final class JobSlot {
    public final AtomicReference current = new AtomicReference();
    // A suspend block (a Kotlin suspend lambda) run with the job as its receiver.
    public final Function2<Object, Object, Object> work;

    public JobSlot(Function2<Object, Object, Object> work) {
        this.work = work;
    }
}
