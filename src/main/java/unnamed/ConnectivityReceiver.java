/*
 * Adds nothing to ReceiverRegistration; the context and callback go straight to it.
 */
package unnamed;

import android.content.Context;

public final class ConnectivityReceiver extends ReceiverRegistration {
    public ConnectivityReceiver(Context context, RegistrationCallback callback) {
        super(context, callback);
    }
}
