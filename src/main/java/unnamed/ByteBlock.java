package unnamed;

/** An immutable block of bytes; utf8 caches the text it was made from, if any. */
public class ByteBlock {
    public static final ByteBlock EMPTY = new ByteBlock(new byte[0]);
    public final byte[] data;
    public String utf8;

    public ByteBlock(byte[] data) {
        this.data = data;
    }
}
