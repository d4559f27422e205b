/*
 * Continuation frame for a suspended call on the owner: it stores the resume value and re-enters
 * owner.process with itself. The other fields carry locals across suspension points, and label
 * records where to continue.
 */
package unnamed;

public final class ResumableState extends ContinuationFrame {
    public ObjectHolder firstHolder;
    public ObjectHolder secondHolder;
    public ScopeContext context;
    public ObjectHolder thirdHolder;
    public Receiver receiver;
    public boolean flag;
    public final WorkSource owner;
    public Object result;
    public Object firstValue;
    public Object secondValue;
    public int label;

    public ResumableState(WorkSource owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the frame as resumed
        this.label |= Integer.MIN_VALUE;
        // The result is on the frame before process receives this frame.
        return this.owner.process(false, null, this);
    }
}
