package unnamed;

import com.android.volley.VolleyLog;

/** Request logging through Volley's log (verbose lines only when Volley's debug flag is on). */
public final class RequestLog {
    public static boolean enabled = VolleyLog.DEBUG;

    private RequestLog() {
    }

    public static void verbose(String format, Object... args) {
        VolleyLog.v(format, args);
    }

    public static void debug(String format, Object... args) {
        VolleyLog.d(format, args);
    }

    public static void error(String format, Object... args) {
        VolleyLog.e(format, args);
    }
}
