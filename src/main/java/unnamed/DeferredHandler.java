package unnamed;

/** Told once a deferred value becomes available. */
public interface DeferredHandler {
    void bindValue(ValueSupplier provider);

    /** The same as bindValue. */
    default void handle(ValueSupplier provider) {
        bindValue(provider);
    }
}
