/*
 * Wraps a stream so that after mark(n), reads and skips stop at n bytes until reset(). markLimit
 * holds the remaining budget, and Integer.MIN_VALUE means no mark is active. Each read or skip
 * clamps its request to the budget and subtracts what was consumed. For example, after mark(10) a
 * 16-byte read asks the source for 10; once the budget reaches 0, read returns -1 and skip returns
 * 0.
 */
package unnamed;

import java.io.InputStream;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream sourceStream) {
        super(sourceStream);
    }

    public final long clampToLimit(long j) {
        int i = this.markLimit;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    public final void consume(long j) {
        int i = this.markLimit;
        // A -1 from an end-of-stream read is not subtracted from the budget.
        if (i == Integer.MIN_VALUE || j == -1) {
            return;
        }
        this.markLimit = (int) (i - j);
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        int i = this.markLimit;
        if (i == Integer.MIN_VALUE) {
            return super.available();
        }
        // Never reports more bytes than the remaining budget allows.
        return Math.min(i, super.available());
    }

    @Override // java.io.InputStream
    public final synchronized void mark(int i) {
        super.mark(i);
        this.markLimit = i;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int clampToLimit = (int) clampToLimit(length);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToLimit);
        consume(read);
        return read;
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        // Rewinds the source and lifts the limit, so reads run unbounded until the next mark.
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        consume(skip);
        return skip;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1L);
        return read;
    }
}
