package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callback for event data.
 */
public interface Listener {
    /**
     * Receives the data of each event.
     */
    void accept(ConnectionResult eventData);
}
