/*
 * Reads newline-terminated lines from a file stream through an 8 KB buffer and accepts only UTF-8.
 * readLine returns the text up to the next line feed and throws EOFException if the stream ends
 * before one is found. Reads and close both lock on the stream, and close releases the buffer so
 * that later reads fail with IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buffer;
    public final Charset charset;
    public int limit;
    public int pos;
    public final FileInputStream stream;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (charset == null) {
            // A null charset throws NullPointerException; any charset other than UTF_8 is logged
            // and rejected.
            throw null;
        } else if (charset.equals(Util.UTF_8)) {
            this.stream = fileInputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            Log2.error("Unsupported encoding");
            throw null;
        }
    }

    public String readLine() throws IOException {
        int i;
        synchronized (this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // The buffer is refilled only when every buffered byte has been consumed; pos and
            // limit bound the unread window.
            if (this.pos >= this.limit) {
                FileInputStream fileInputStream = this.stream;
                byte[] buf = this.buffer;
                int read = fileInputStream.read(buf, 0, buf.length);
                if (read != -1) {
                    this.pos = 0;
                    this.limit = read;
                } else {
                    throw new EOFException();
                }
            }
            // Fast path for a line that lies wholly in the buffer: for bytes "ab\r\n" at pos 0,
            // the line feed is at 3, end steps back to 2, "ab" is returned, and pos becomes 4.
            for (i = this.pos; i != this.limit; i++) {
                if (this.buffer[i] == (byte) 10) {
                    int start = this.pos;
                    int end = i;
                    // Drop a trailing carriage return before the line feed.
                    if (!(i == start || this.buffer[i - 1] != (byte) 13)) {
                        end--;
                    }
                    String line = new String(this.buffer, start, end - start, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }
            // Slow path for a line that spans refills: the unread bytes are copied into an
            // accumulator sized with 80 bytes of slack before the buffer is overwritten.
            ByteAccumulator accumulator = new ByteAccumulator(this, (this.limit - this.pos) + 80);
            while (true) {
                accumulator.write(this.buffer, this.pos, this.limit - this.pos);
                // limit is set to -1 before reading, so if read throws, the next call sees pos >=
                // limit and refills instead of rereading stale bytes.
                this.limit = -1;
                InputStream input = this.stream;
                byte[] buf2 = this.buffer;
                int read2 = input.read(buf2, 0, buf2.length);
                if (read2 != -1) {
                    this.pos = 0;
                    this.limit = read2;
                    // A chunk without a line feed is appended whole on the next loop turn, and
                    // another read follows.
                    for (i = 0; i != this.limit; i++) {
                        if (this.buffer[i] == (byte) 10) {
                            int start2 = this.pos;
                            if (i != start2) {
                                accumulator.write(this.buffer, start2, i - start2);
                            }
                            this.pos = i + 1;
                            return accumulator.toString();
                        }
                    }
                } else {
                    // Bytes already gathered are dropped when the stream ends without a final line
                    // feed.
                    throw new EOFException();
                }
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        synchronized (this.stream) {
            // A null buffer marks the reader as closed, so a second close does nothing.
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}
