package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Logging helper class.
 */
public abstract class VolleyLog
{
    private static final String TAG = "Volley";
    
    public static String buildMessage(String format, Object... info) {
        // Locale.US keeps number formatting the same on every device. A format that does not match
        // the arguments throws IllegalFormatException.
        String retstr = String.format(Locale.US, format, info);
        StackTraceElement[] tr = (new Throwable()).fillInStackTrace().getStackTrace();
        String caller = "<unknown>";
        // Walk up the stack looking for the first caller outside of VolleyLog.
        // It will be at least two frames up, so start there.
        for (int i = 2; i < tr.length; i++) {
            if (!tr[i].getClassName().equals(CLASS_NAME)) {
                String callingClass = tr[i].getClassName();
                // Package and outer-class prefixes are stripped. For example, "a.b.Outer$Inner"
                // becomes "Inner".
                callingClass = callingClass.substring(callingClass.lastIndexOf('.') + 1);
                callingClass = callingClass.substring(callingClass.lastIndexOf('$') + 1);

                caller = callingClass + "." + tr[i].getMethodName();
                break;
            }
        }
        // Output looks like "[12] Inner.run: message". If every frame belongs to VolleyLog, the
        // caller stays "<unknown>".
        return String.format(Locale.US, "[%d] %s: %s", Thread.currentThread().getId(), caller,
                retstr);
    }

    /**
     * Logs a text-based message at the VERBOSE level when verbose logging is enabled for the tag.
     */
    public static void logVerbose(String format, Object... info) {
        if (DEBUG) {
            Log.v(TAG, buildMessage(format, info));
        }
    }

    /**
     * Logs a text-based message at the DEBUG level.
     */
    public static void logDebug(String format, Object... info) {
        // Not gated by DEBUG. Debug and error messages are always built and passed to Log.
        Log.d(TAG, buildMessage(format, info));
    }

    /**
     * Logs a text-based message at the ERROR level.
     */
    public static void logError(String format, Object... info) {
        Log.e(TAG, buildMessage(format, info));
    }

    /**
     * Read once when the class loads, so changing the log level for the tag later has no effect on
     * logVerbose.
     */
    public static final boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);
    public static final String CLASS_NAME = VolleyLog.class.getName();

}
