package unnamed;

import android.util.Log;

/** Logging of the data-transport runtime (tags are prefixed "TRuntime."). */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /** A channel holding up to capacity elements; the other arguments are unused. */
    public static TaskChannel create(int capacity, Object onBufferOverflow, int flags) {
        return new TaskChannel(capacity);
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void error(Throwable error, String name, String message) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }
}
