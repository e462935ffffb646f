/*
 * An EventConnector that forwards calls to delegate once it holds a real EventConnector. Until
 * then dispatchEvent and report are dropped, while subscribe queues a registration on the delegate
 * as a DeferredProvider and returns a handle at once. getItems, getErrorCode and getProperties
 * answer empty or zero, and setListener and clearEntry do nothing, whatever the delegate holds.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class DeferredMessenger implements EventConnector {
    /**
     * Holds either the live connector or, before that, a DeferredProvider; volatile so a swap made
     * on another thread is seen by later calls.
     */
    public volatile Object delegate;

    @Override
    public final void dispatchEvent(String origin, String name, Bundle params) {
        // Reading the field once into a local means the type check and the call use the same
        // object even if delegate is replaced meanwhile.
        Object obj = this.delegate;
        EventConnector connector = obj instanceof EventConnector ? (EventConnector) obj : null;
        if (connector != null) {
            connector.dispatchEvent(origin, name, params);
        }
    }

    @Override
    public final void report(Object key, String value) {
        Object obj = this.delegate;
        EventConnector connector = obj instanceof EventConnector ? (EventConnector) obj : null;
        if (connector != null) {
            connector.report(key, value);
        }
    }

    @Override
    public final List getItems(String configType) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void setListener(ConnectorEntry listener) {
    }

    @Override
    public final ListenerHandle subscribe(ConnectorListener callback) {
        Object obj = this.delegate;
        if (obj instanceof EventConnector) {
            return ((EventConnector) obj).subscribe(callback);
        }
        // Precondition: whenever the delegate is not a connector, it must be a DeferredProvider.
        DeferredProvider provider = (DeferredProvider) obj;
        PendingListenerHandle handle = new PendingListenerHandle();
        // The handle gets its own empty entry set before it is returned to the caller.
        handle.entries = new HashSet();
        // Registers the callback once the real connector becomes available.
        provider.whenAvailable(new IndexedCallback(21, handle, callback));
        return handle;
    }

    @Override
    public final int getErrorCode(String event) {
        return 0;
    }

    @Override
    public final Map getProperties(boolean includePrivate) {
        return Collections.EMPTY_MAP;
    }

    @Override
    public final void clearEntry(String origin) {
    }
}
