package unnamed;

import android.util.Log;

/**
 * Throw and log helpers the shrinker merged: the sticker provider's authority check, a JSON
 * primitive's unsupported call, and the error log of a caught exception under a tag.
 */
public final class ErrorReporter {
    public static final ErrorReporter instance = new ErrorReporter();

    /** Fails the start of a component: {@code msg + pkg}. */
    public static void report(String pkg, String msg) {
        throw new IllegalStateException(msg + pkg);
    }

    public static void fail(String msg) {
        throw new UnsupportedOperationException(msg);
    }

    /** Logs a caught error under {@code tag}. */
    public void recordError(String tag) {
        Log.e(tag, "error", new Exception(tag));
    }
}
