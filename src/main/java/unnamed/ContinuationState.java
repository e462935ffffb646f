/*
 * Saves the suspended state of a ByteSink.writeSuspending call. When resumed, it stores the
 * incoming result, marks label with the sign bit, and calls writeSuspending again on the same sink
 * with this frame so the call can continue where it stopped.
 */
package unnamed;

public final class ContinuationState extends ContinuationFrame {
    public ByteSink target;
    public int KEY;
    public byte[] INVALID_KEY;
    public int JSON_EXTENSION;
    public int label;
    public Object result;
    public final ByteSink sink;

    public ContinuationState(ByteSink byteSink, ContinuationFrame continuation) {
        super(continuation);
        this.sink = byteSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.sink.writeSuspending(null, 0, 0, this);
    }
}
