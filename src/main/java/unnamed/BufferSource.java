/*
 * Adapts a segmented byte buffer, Buffer2, to the BufferBase reading interface. Reads, skips and
 * bulk writes consume bytes from the wrapped buffer. peek builds a new BufferSource over a fresh
 * Buffer2 that writeFrom fills with i bytes. Running out of data is not thrown to callers:
 * readByte, readFully and skip report it through ErrorLogger and return, so readByte then yields
 * 0. writeTo walks the segment chain directly and recycles each segment it empties.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferSource extends BufferBase {
    public final Buffer2 buffer;

    public BufferSource(Buffer2 buffer) {
        this.buffer = buffer;
    }

    @Override
    public final BufferBase peek(int i) {
        Buffer2 buffer = new Buffer2();
        buffer.writeFrom(i, this.buffer);
        return new BufferSource(buffer);
    }

    @Override
    public final void putByteBuffer(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int readByte() {
        try {
            // Masking with 255 turns the signed byte into the range 0 to 255, so byte -1 becomes
            // 255.
            return this.buffer.readByte() & 255;
        } catch (EOFException e) {
            ErrorLogger.report(e.getMessage());
            return 0;
        }
    }

    @Override
    public final void readFully(int offset, byte[] dest, int length) {
        // The loop is needed because read may return fewer bytes than asked. For example, length
        // 10 with reads of 6 then 4 fills the range in two passes. On -1 it reports and returns,
        // leaving the rest of dest unfilled.
        while (length > 0) {
            int read = this.buffer.read(dest, offset, length);
            if (read == -1) {
                ErrorLogger.report(TextUtil.surround(length, "EOF trying to read ", " bytes"));
                return;
            }
            length -= read;
            offset += read;
        }
    }

    @Override
    public final int size() {
        // The long size is cast to int, so the result is exact only below 2^31 bytes.
        return (int) this.buffer.size;
    }

    @Override
    public final void skip(int i) {
        try {
            this.buffer.skip(i);
        } catch (EOFException e) {
            ErrorLogger.report(e.getMessage());
        }
    }

    @Override
    public final void writeTo(OutputStream outputStream, int i) throws IOException {
        long remaining = i;
        outputStream.getClass();
        Buffer2 buffer2 = this.buffer;
        // The requested count is checked against the buffered size, starting at offset 0, before
        // any bytes are written.
        BoundsChecks.checkOffsetAndCount(buffer2.size, 0L, remaining);
        BufferSegment segment = buffer2.head;
        while (remaining > 0) {
            segment.getClass();
            // Writes at most the unread bytes of this segment, between pos and limit. For example,
            // remaining 100 with pos 10 and limit 50 writes 40 bytes, and the loop then moves to
            // the next segment.
            int min = (int) Math.min(remaining, segment.limit - segment.pos);
            outputStream.write(segment.data, segment.pos, min);
            int newPos = segment.pos + min;
            segment.pos = newPos;
            long count = min;
            // size drops as each chunk goes out, so if the stream throws partway the buffer still
            // matches what was consumed.
            buffer2.size -= count;
            remaining -= count;
            // A fully drained segment is unlinked and returned to the pool.
            if (newPos == segment.limit) {
                BufferSegment next = segment.pop();
                buffer2.head = next;
                SegmentRecycler.recycle(segment);
                segment = next;
            }
        }
    }

    @Override
    public final void close() {
        // Closing discards every buffered byte.
        this.buffer.clear();
    }
}
