/*
 * On any broadcast, clears the cached logging flags under their shared lock so they are checked
 * again, logs that, then refreshes the debug settings from the context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DebugLoggingReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        synchronized (JsonWriterUtils.lock) {
            JsonWriterUtils.loggingChecked = false;
            JsonWriterUtils.loggingEnabled = false;
            AdLogger.info("Ad debug logging enablement is out of date.");
        }
        // Runs outside the lock, after both flags are reset.
        AdDebugSettings.refresh(context);
    }
}
