package unnamed;

/**
 * A value provided later, once: value is EMPTY until then, and pendingCallback is told when it
 * arrives.
 */
public class DeferredProvider {
    public static final ValueSupplier EMPTY = () -> null;

    public volatile ValueSupplier value = EMPTY;
    public DeferredHandler pendingCallback;

    /** Tells handler now if the value is there, or else once it arrives (after earlier handlers). */
    public void whenAvailable(DeferredHandler handler) {
        ValueSupplier current = this.value;
        if (current == EMPTY) {
            synchronized (this) {
                current = this.value;
                if (current == EMPTY) {
                    DeferredHandler earlier = this.pendingCallback;
                    this.pendingCallback = earlier == null ? handler : supplier -> {
                        earlier.handle(supplier);
                        handler.handle(supplier);
                    };
                    return;
                }
            }
        }
        handler.handle(current);
    }
}
