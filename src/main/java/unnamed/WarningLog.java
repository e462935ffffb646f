package unnamed;

import android.util.Log;

/** Warnings of the component runtime. */
public final class WarningLog {
    private WarningLog() {
    }

    public static void warn(String message) {
        Log.w("FirebaseComponents", message);
    }
}
