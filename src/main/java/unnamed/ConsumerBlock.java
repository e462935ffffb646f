package unnamed;

/** Handles one message taken from a client's channel. */
public interface ConsumerBlock {
    void consume(Object message);
}
