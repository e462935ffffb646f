package unnamed;

/** A back gesture event as the registry's event flow carries it. */
public final class BackEventWrapper {
    public final BackEventData event;

    public BackEventWrapper(BackEventData event) {
        this.event = event;
    }
}
