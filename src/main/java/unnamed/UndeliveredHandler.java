package unnamed;

/** Gets each message still queued when the scope of a client's channel ends. */
public interface UndeliveredHandler {
    void onUndelivered(Object message, Throwable cause);
}
