/*
 * Declares skip, int, short and bulk byte reads over a stream, each able to throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ByteStreamReader {
    long skip(long j) throws IOException;

    int readInt() throws IOException;

    short readShort() throws IOException;

    int readBytes(int length, byte[] buffer) throws IOException;
}
