/*
 * Stores a callback value in a ResultHolder: kind 0 wraps the value as a SuccessResult, and any
 * other kind stores FailureResult.INSTANCE and ignores the value.
 */
package unnamed;

public final class ResultConsumer implements ValueConsumer {
    public final int kind;
    public final ResultHolder holder;

    public ResultConsumer(ResultHolder resultHolder, int i) {
        this.kind = i;
        this.holder = resultHolder;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.holder.result = SuccessResult.of((ResultData) obj);
                return;
            default:
                this.holder.result = FailureResult.INSTANCE;
                return;
        }
    }
}
