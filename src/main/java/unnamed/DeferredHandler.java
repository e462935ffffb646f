package unnamed;

/** Told once a deferred value becomes available. */
public interface DeferredHandler {
    void bindValue(ValueSupplier provider);
}
