package unnamed;

public interface ResourceDecoder {
    boolean canHandle(Object obj);

    Resource decode(Object obj, int i, int i2, Options options);
}
