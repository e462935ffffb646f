package unnamed;

import android.util.Log;

/** Logging of the in-app messaging runtime (tag "FIAM.Headless"). */
public final class HeadlessLogger {
    private HeadlessLogger() {
    }

    public static void info(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
            Log.i("FIAM.Headless", message);
        }
    }
}
