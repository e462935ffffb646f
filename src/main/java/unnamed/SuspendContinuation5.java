/*
 * Continuation for a SuspendHelper.execute call. It stores the resumed result and a label.
 * Resuming calls execute again with null arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase {
    public SourceHolder source;
    public TargetHolder target;
    public Object result;
    public int label;

    public SuspendContinuation5(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.execute(null, null, null, null, this);
    }
}
