/*
 * Resumes a suspended call: it stores the incoming result, marks the label and re-enters the
 * source's run method with itself as the frame.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationFrame {
    public int label;
    public Object result;
    public final SuspendSource source;

    public ContinuationWrapper(SuspendSource source, Completion completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; OR keeps the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.source.run(null, this);
    }
}
