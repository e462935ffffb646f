/*
 * Keeps state across a suspension of owner.process. invokeSuspend stores the resumed result, sets
 * the top bit of label while keeping its lower bits, and calls process again with this object.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    public SuspendTarget savedTarget;
    public StateToken savedToken;
    public Object result;
    public int label;
    public final SuspendTarget owner;

    public SuspendContinuation3(SuspendTarget owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
