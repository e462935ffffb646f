package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Connects to the analytics service: logs events, sets user properties and registers listeners. */
public interface EventConnector {
    void dispatchEvent(String origin, String name, Bundle params);

    void report(Object key, String value);

    List getItems(String configType);

    void setListener(ConnectorEntry listener);

    ListenerHandle subscribe(ConnectorListener callback);

    int getErrorCode(String event);

    Map getProperties(boolean includePrivate);

    void clearEntry(String origin);
}
