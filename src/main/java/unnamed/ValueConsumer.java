package unnamed;

/** Consumes values pushed to it. */
public interface ValueConsumer {
    void accept(Object value);
}
