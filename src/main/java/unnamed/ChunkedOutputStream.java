/*
 * Accumulates written bytes in a list of BoundedOutputStream chunks obtained from
 * SwitchableAdapter.createBuffer. The bulk write copies as much as fits into the current chunk,
 * and when that chunk's remaining space reaches zero it appends a new chunk, looping until every
 * byte is placed. The single-byte write skips that loop whenever the current chunk still has room.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Collects written bytes in a list of chunks; a full chunk is followed by a new one
 * at least twice as large as the bytes already written to it.
 */
public final class ChunkedOutputStream extends OutputStream {
    public final ChunkWriter owner;
    public BoundedOutputStream currentChunk;
    public final ArrayList chunks = new ArrayList();

    public ChunkedOutputStream(ChunkWriter sink) {
        this.owner = sink;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        SwitchableAdapter switchableAdapter = this.owner.adapter;
        BoundedOutputStream currentChunk = this.currentChunk;
        ArrayList chunks = this.chunks;
        if (currentChunk == null) {
            switchableAdapter.getClass();
            // The first chunk is sized by the length of the first write, so the chunk list is only
            // created lazily.
            chunks.add(this.currentChunk = SwitchableAdapter.createBuffer(length));
        }
        while (length > 0) {
            int min = Math.min(length, this.currentChunk.remaining);
            BoundedOutputStream previousChunk = this.currentChunk;
            if (min != 0) {
                previousChunk.write(buffer, offset, min);
                offset += min;
                length -= min;
            } else {
                // With a full 16-byte chunk and 5 bytes still to write, the next chunk gets max(5,
                // 32) = 32; with 100 bytes left it gets 100.
                int max = Math.max(length, previousChunk.written * 2);
                switchableAdapter.getClass();
                BoundedOutputStream newChunk = SwitchableAdapter.createBuffer(max);
                chunks.add(newChunk);
                this.currentChunk = newChunk;
            }
        }
    }

    @Override
    public final void write(int i) {
        BoundedOutputStream boundedOutputStream = this.currentChunk;
        if (boundedOutputStream == null || boundedOutputStream.remaining <= 0) {
            write(new byte[]{(byte) i}, 0, 1);
        } else {
            // The byte goes straight to the chunk's sink, so remaining and written are adjusted
            // here by hand to keep the chunk's counters in step.
            boundedOutputStream.sink.writeByte((byte) i);
            boundedOutputStream.remaining--;
            boundedOutputStream.written++;
        }
    }
}
