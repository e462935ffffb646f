package unnamed;

/**
 * Kind 21: once the deferred EventConnector is available, subscribes the listener (second) to it
 * and keeps the registration in the pending handle (first).
 */
public final class IndexedCallback implements DeferredHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void bindValue(ValueSupplier provider) {
        PendingListenerHandle handle = (PendingListenerHandle) this.first;
        EventConnector connector = (EventConnector) provider.get();
        if (connector != null) {
            handle.delegate = connector.subscribe((ConnectorListener) this.second);
        }
    }
}
