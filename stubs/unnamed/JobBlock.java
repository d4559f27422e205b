// Stand-in for a coroutine library's suspend block: cancels the slot's previous job, waits for it, then runs the slot's work.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class JobBlock extends SuspendBlock {
    public final Object first;
    public final Object second;
    public Object receiver;
    public int label;

    public JobBlock(Object first, Object second, Completion completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
    }

    @Override
    public Completion create(Completion completion, Object value) {
        JobBlock block = new JobBlock(first, second, completion, (byte) 2);
        block.receiver = value;
        return block;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                CancellableJob previous = (CancellableJob) first;
                // The previous job must have ended before this one's work starts, so the slot
                // never has two running at once.
                if (previous != null) {
                    previous.cancel(null);
                    label = 1;
                    if (previous.join(this) == suspended) {
                        return suspended;
                    }
                }
                break;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            case 2:
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        label = 2;
        return ((JobSlot) second).work.invoke(receiver, this);
    }
}
