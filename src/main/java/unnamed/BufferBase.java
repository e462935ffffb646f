package unnamed;

/** A readable byte buffer; putBytes copies length bytes from it into dest at offset. */
public abstract class BufferBase {
    public abstract void putBytes(int offset, byte[] dest, int length);
}
