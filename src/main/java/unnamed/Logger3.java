package unnamed;

import android.util.Log;

/** In-app messaging's log. */
public final class Logger3 {
    private Logger3() {
    }

    public static void info(String message) {
        Log.i("FIAM.Headless", message);
    }

    public static void warn(String message) {
        Log.w("FIAM.Headless", message);
    }
}
