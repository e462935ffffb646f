/*
 * Continuation that records the value it resumes with, sets the sign bit of label, and re-enters
 * SuspendingTask.run with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public final SuspendingTask owner;
    public Object result;
    public int label;

    public ResumeContinuation(SuspendingTask suspendingTask, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
