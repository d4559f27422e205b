// Stand-in for kotlinx.coroutines' combineInternal: emits the slots' latest values as one array, suspending in the sink.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CombineOps {
    private CombineOps() {
    }

    /**
     * Re-entered by SuspendFrame with nulls for owner and slots: the frame's sign bit says it is a
     * resumption, and the frame holds what the first entry saved.
     */
    public static Object combineInternal(ValueSink owner, SlotEntry[] slots, Completion completion) {
        SuspendFrame frame;
        if (completion instanceof SuspendFrame && (((SuspendFrame) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendFrame) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendFrame(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.state) {
            case 0: {
                ResultUtils.throwOnFailure(frame.result);
                frame.owner = owner;
                frame.slots = slots;
                // Emits once, with the values the slots hold now. kotlinx.coroutines'
                // combineInternal instead collects every flow and emits again after each new
                // value.
                Object[] values = new Object[slots.length];
                for (int i = 0; i < slots.length; i++) {
                    values[i] = slots[i].value;
                }
                frame.state = 1;
                if (owner.emit(values, frame) == suspended) {
                    return suspended;
                }
                return UnitValue.INSTANCE;
            }
            case 1:
                ResultUtils.throwOnFailure(frame.result);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
