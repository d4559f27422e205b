// Stand-in for Kotlin's ContinuationImpl: the frame a compiled suspend function keeps its state in while suspended.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl implements Completion {
    public ContinuationFrame(Completion completion) {
        super(completion);
    }
}
