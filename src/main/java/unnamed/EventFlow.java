package unnamed;

/** Holds the latest value emitted. */
public final class EventFlow {
    public volatile Object value;

    public void emit(Object value) {
        this.value = value;
    }
}
