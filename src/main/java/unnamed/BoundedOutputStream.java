package unnamed;

// Writes to a Buffer2 while tracking how many bytes remain and how many were written.
public final class BoundedOutputStream {
    public final Buffer2 sink;

    public int remaining;
    public int written;

    public BoundedOutputStream(final Buffer2 sink, final int maxLength) {
        this.sink = sink;
        this.remaining = maxLength;
    }

    /**
     * Both counts change only after the sink write returns. For example, with a maximum of 10,
     * writing 4 leaves remaining 6 and written 4.
     */
    public void write(byte[] source, int offset, int byteCount) {
        sink.write(source, offset, byteCount);
        this.remaining -= byteCount;
        this.written += byteCount;
    }
}
