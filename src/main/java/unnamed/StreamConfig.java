package unnamed;

/** The block a StreamGateway runs after a delay. */
public interface StreamConfig extends Runnable {
}
