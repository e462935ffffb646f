/*
 * Serves a ByteBuffer to Android media APIs as a MediaDataSource: getSize reports the buffer's
 * limit, and readAt copies bytes from it. Each readAt call moves the buffer's own position, so
 * that position is state shared by every read.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
   public final ByteBuffer buffer;

   public ByteBufferDataSource(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   @Override
   public final void close() {
   }

   @Override
   public final long getSize() {
      return (long)this.buffer.limit();
   }

   @Override
   public final int readAt(long position, byte[] target, int offset, int size) {
        ByteBuffer source = this.buffer;
        // An offset at or past the limit reports end of data with -1, which is what
        // MediaDataSource expects.
        if (position >= source.limit()) {
            return -1;
        }
        ((Buffer) source).position((int) position);
        // The copy never goes past the limit. For example, a 10-byte buffer read at position 8
        // with size 4 copies 2 bytes and returns 2.
        int count = Math.min(size, source.remaining());
        source.get(target, offset, count);
        return count;
    }
}
