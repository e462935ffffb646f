package unnamed;

import java.io.ByteArrayOutputStream;

/** Collects output bytes in a buffer sized up front. */
public class BoundedByteOutputStream extends ByteArrayOutputStream {
    public BoundedByteOutputStream(int size) {
        super(size);
    }

    public byte[] toBytes() {
        return toByteArray();
    }
}
