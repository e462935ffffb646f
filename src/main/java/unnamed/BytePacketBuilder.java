/*
 * Builds a byte packet by writing into a chain of pooled chunks: head is the first chunk and last
 * is the one being filled. The current chunk's write offset, read offset and limit are cached in
 * tail, tailStart and rem, and bytesPreviouslyWritten sums the bytes of earlier chunks, so the
 * size so far is tail - tailStart + bytesPreviouslyWritten. Appends encode text as UTF-8 and call
 * prepareWriteBuffer when the cached space is short. build and release hand the chain off and
 * reset the builder, while close returns the chunks to the pool.
 */
package unnamed;

import java.io.Closeable;
import java.nio.ByteBuffer;

public final class BytePacketBuilder implements Appendable, Closeable{
   public Chunk head;
   public Chunk last;
   /**
    * Cached write offset in the current chunk. It can run ahead of the chunk's own write end until
    * setWriteEnd syncs the two.
    */
   public int tail;
   public int rem;
   public int tailStart;
   public int bytesPreviouslyWritten;
   public final BufferPool pool;
   public ByteBuffer buffer;

   public BytePacketBuilder() {
      DefaultChunkPool defaultPool = Chunk.POOL;
      this.pool = defaultPool;
      this.buffer = EmptyBuffer.INSTANCE;
   }

   /**
    * Returns a chunk with at least minSize free bytes: the last chunk when rem - tail allows,
    * otherwise a new pooled chunk linked after it. On a switch, the old chunk's write end is fixed
    * and its bytes are added to the total. For example, tail 100, tailStart 0 and an earlier total
    * of 0 give bytesPreviouslyWritten 100.
    */
   public final Chunk prepareWriteBuffer(int minSize) {
      int rem = this.rem;
      int tail = this.tail;
      if (rem - tail >= minSize) {
         Chunk var2 = this.last;
         if (var2 != null) {
            var2.setWriteEnd(tail);
            return var2;
         }
      }

      Chunk currentChunk = (Chunk) this.pool.take();
      currentChunk.reset();
      // Only an unlinked pooled chunk is accepted; otherwise illegalState is called and null is
      // returned.
      if (currentChunk.getNext() == null) {
         Chunk var3 = this.last;
         if (var3 == null) {
            this.head = currentChunk;
            this.bytesPreviouslyWritten = 0;
         } else {
            var3.setNext(currentChunk);
            int currentTail = this.tail;
            var3.setWriteEnd(currentTail);
            int written = this.bytesPreviouslyWritten;
            this.bytesPreviouslyWritten = currentTail - this.tailStart + written;
         }

         this.last = currentChunk;
         this.bytesPreviouslyWritten = this.bytesPreviouslyWritten;
         this.buffer = currentChunk.memory;
         this.tail = currentChunk.writePosition;
         this.tailStart = currentChunk.readPosition;
         this.rem = currentChunk.limit;
         return currentChunk;
      }
      Failures.illegalState("It should be a single buffer chunk.");
      return null;
   }

   /**
    * Syncs the last chunk's write end, zeroes every cursor and counter, and returns the head of
    * the chain, or null if nothing was written. The caller then holds the chunks.
    */
   public final Chunk release() {
      Chunk var1 = this.head;
      if (var1 == null) {
         return null;
      } else {
         Chunk var10000 = this.last;
         if (var10000 != null) {
            var10000.setWriteEnd(this.tail);
         }

         this.head = null;
         this.last = null;
         this.tail = 0;
         this.rem = 0;
         this.tailStart = 0;
         this.bytesPreviouslyWritten = 0;
         this.buffer = EmptyBuffer.INSTANCE;
         return var1;
      }
   }

   @Override
   public final Appendable append(char c) {
      int tail = this.tail;
      int free = rem - tail;
      int size = 4;
      // UTF-8 encode the char straight into the current tail buffer when it has room
      if (free >= 3) {
         ByteBuffer buffer = this.buffer;
         if (c >= '\0' && c < '\u0080') {
            buffer.put(tail, (byte) c);
            size = 1;
         } else if ('\u0080' <= c && c < '\u0800') {
            buffer.put(tail, (byte) (c >> 6 & 0x1f | 0xc0));
            buffer.put(tail + 1, (byte) (c & 0x3f | 0x80));
            size = 2;
         } else if ('\u0800' <= c && c < 65536) {
            buffer.put(tail, (byte) (c >> 12 & 0xf | 0xe0));
            buffer.put(tail + 1, (byte) (c >> 6 & 0x3f | 0x80));
            buffer.put(tail + 2, (byte) (c & 0x3f | 0x80));
            size = 3;
         } else {
            if (65536 > c || c >= 1114112) {
               TextErrors.malformedCodePoint(c);
               throw null;
            }
            buffer.put(tail, (byte) (c >> 18 & 7 | 0xf0));
            buffer.put(tail + 1, (byte) (c >> 12 & 0x3f | 0x80));
            buffer.put(tail + 2, (byte) (c >> 6 & 0x3f | 0x80));
            buffer.put(tail + 3, (byte) (c & 0x3f | 0x80));
         }
         this.tail = tail + size;
         return this;
      }

      // When space is short, a chunk with at least 3 free bytes is fetched and written at its own
      // writePosition, which commitWritten then advances.
      Chunk chunk = prepareWriteBuffer(3);
      try {
         ByteBuffer memory = chunk.memory;
         int position = chunk.writePosition;
         if (c >= '\0' && c < '\u0080') {
            memory.put(position, (byte) c);
            size = 1;
         } else if ('\u0080' <= c && c < '\u0800') {
            memory.put(position, (byte) (c >> 6 & 0x1f | 0xc0));
            memory.put(position + 1, (byte) (c & 0x3f | 0x80));
            size = 2;
         } else if ('\u0800' <= c && c < 65536) {
            memory.put(position, (byte) (c >> 12 & 0xf | 0xe0));
            memory.put(position + 1, (byte) (c >> 6 & 0x3f | 0x80));
            memory.put(position + 2, (byte) (c & 0x3f | 0x80));
            size = 3;
         } else {
            if (65536 > c || c >= 1114112) {
               TextErrors.malformedCodePoint(c);
               throw null;
            }
            memory.put(position, (byte) (c >> 18 & 7 | 0xf0));
            memory.put(position + 1, (byte) (c >> 12 & 0x3f | 0x80));
            memory.put(position + 2, (byte) (c >> 6 & 0x3f | 0x80));
            memory.put(position + 3, (byte) (c & 0x3f | 0x80));
         }
         chunk.commitWritten(size);
      } finally {
         // This runs even when encoding throws, so tail matches the last chunk's write position
         // afterwards.
         fixGapAfterWrite();
      }
      return this;
   }

   public final void fixGapAfterWrite() {
      Chunk var1 = this.last;
      if (var1 != null) {
         this.tail = var1.writePosition;
      }

   }

   @Override
   public final void close() {
      BufferPool pool = this.pool;
      Chunk first = release();
      if (first != null) {
         Chunk current = first;
         try {
            do {
               current.memory.getClass();
               current = current.getNext();
            } while (current != null);
         } finally {
            pool.getClass();
            Chunk next;
            // The next link is taken through cleanNext before the chunk is released, so the rest
            // of the chain is still reachable.
            for (; first != null; first = next) {
               next = first.cleanNext();
               first.release(pool);
            }
         }
      }
   }

   @Override
   public final BytePacketBuilder append(CharSequence csq, int start, int end) {
      // A null sequence is written as the text "null", with start and end applied to that text.
      if (csq == null) {
         return append("null", start, end);
      }
      TextOutput.writeText(this, csq, start, end, Charsets.UTF_8);
      return this;
   }

   public final ReadPacket build() {
      // The size is computed before release, because release zeroes tail, tailStart and
      // bytesPreviouslyWritten.
      int totalBytes = tail - tailStart + bytesPreviouslyWritten;
      Chunk head = release();
      
      // With no chunks, the shared EMPTY packet is returned; otherwise the new ReadPacket takes
      // over the chain and the pool.
      return head == null 
         ? ReadPacket.EMPTY 
         : new ReadPacket(head, totalBytes, pool);
   }

   @Override
   public final String toString() {
      return "BytePacketBuilder(" + (tail - tailStart + bytesPreviouslyWritten) + " bytes written)";
   }

   @Override
   public final Appendable append(CharSequence csq) {
      if (csq == null) {
         append("null", 0, 4);
         return this;
      }
      append(csq, 0, csq.length());
      return this;
   }
}
