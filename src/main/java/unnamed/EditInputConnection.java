package unnamed;

/** The input connection a span deletion is batched on. */
public interface EditInputConnection {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
