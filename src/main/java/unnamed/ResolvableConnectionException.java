/*
 * Exception wrapping a ConnectionResult; the constructor passes a message and hasResolution() to
 * Checks.checkState before keeping the result.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult eventData) {
        Checks.checkState("ResolvableConnectionException can only be created with a connection result containing a resolution.", eventData.hasResolution());
        this.connectionResult = eventData;
    }
}
