package unnamed;

import android.util.Log;

/**
 * Listeners chosen by kind: 4 and 9 (AllBusinessActivity) pad the content by the system bars,
 * 6 logs a failed request.
 */
public final class Log2 extends SystemBarsListener {
    public Log2(int kind) {
        super(kind);
    }

    /** Warnings of the data-URL and hex decoders (CodecHelper). */
    public static void warn(String message) {
        Log.w("CRAFTY", message);
    }

    public static void error(String message) {
        Log.e("CRAFTY", message);
    }
}
