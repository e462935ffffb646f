package unnamed;

/** Copies a value into a buffer and answers the next offset. */
public interface BufferWriter {
    int writeTo(BufferBase buffer, int length, Object value, int offset);
}
