/*
 * Keeps a message's default instance, the parser obtained by invoking it with 7, and a tag number
 * fixed at -1.
 */
package unnamed;

public final class ParserHolder {
    public static final ThreadLocal threadCache = new ThreadLocal();
    public final MessageBase defaultInstance;
    public final CacheCodec parser;
    public final int tagNumber;

    public ParserHolder(MessageBase messageBase) {
        this.tagNumber = -1;
        BufferChecks.checkNotNull(messageBase, "defaultInstance cannot be null");
        this.defaultInstance = messageBase;
        this.parser = (CacheCodec) ((CacheResult) messageBase).invoke(7);
    }
}
