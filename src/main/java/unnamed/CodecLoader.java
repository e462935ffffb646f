package unnamed;

/** Loads byte arrays through a CodecHelper converter (MultiHandler kind 13). */
public final class CodecLoader implements DataLoader {
    public final CodecHelper converter;
    public final int kind;

    public CodecLoader(CodecHelper converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }
}
