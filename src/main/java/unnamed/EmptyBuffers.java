/*
 * Shared zero-length constants: a ByteBuffer with no capacity and a ChunkHandle built with 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyBuffers {
    public static final ByteBuffer EMPTY_BUFFER;
    public static final ChunkHandle EMPTY_CACHE;

    static {
        ByteBuffer allocate = ByteBuffer.allocate(0);
        EMPTY_BUFFER = allocate;
        EMPTY_CACHE = new ChunkHandle(0);
    }
}
