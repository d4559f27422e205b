/*
 * Continuation frame for combineInternal: it stores the resume value, sets the sign bit of state,
 * and re-enters combineInternal with itself.
 */
package unnamed;

public final class SuspendFrame extends ContinuationFrame {
    public ValueSink owner;
    public int state;
    public Object result;
    public SlotEntry[] slots;

    public SuspendFrame(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on state marks that this frame is being resumed.
        this.state |= Integer.MIN_VALUE;
        return CombineOps.combineInternal(null, null, this);
    }
}
