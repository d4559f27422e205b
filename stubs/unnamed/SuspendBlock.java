// Stand-in for Kotlin's SuspendLambda: a suspend block whose create copies it for one call with its argument.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements Completion, BinaryFunction {
    protected SuspendBlock(int arity, Completion completion) {
        super(arity, completion);
    }

    public abstract Completion create(Completion completion, Object value);

    /** A call runs a copy made for its argument, as Kotlin's compiled suspend lambdas do. */
    public Object invoke(Object argument, Object completion) {
        return ((SuspendBlock) create((Completion) completion, argument)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Kotlin's starters (launch, startCoroutine) create the block through this form; the
     * coroutine they hand in must be a Completion, as Launcher's is.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create((Completion) completion, value);
    }
}
