/*
 * Carries the state of a suspended SuspendingSource.collect call; its fields hold values across a
 * suspension and label marks where to resume.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public ValueRef flow;
    public ValueCollector collector;
    public Object state;
    public Object input;
    public Object value;
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public SuspendContinuation4(SuspendingSource source, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the result, sets the sign bit of label, and re-enters collect with a null first
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
