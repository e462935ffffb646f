package unnamed;

/**
 * A value provided later, once: value is EMPTY until then, and pendingCallback is told when it
 * arrives.
 */
public class DeferredProvider {
    public static final ValueSupplier EMPTY = () -> null;

    public volatile ValueSupplier value = EMPTY;
    public DeferredHandler pendingCallback;
}
