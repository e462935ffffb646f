package unnamed;

/**
 * A screen's window-insets listener chosen by kind (kind 3: CoinActivity's root pads by the system
 * bars), plus the throw helper that the reflective object factory calls on a failed constructor.
 */
public final class ErrorLogger extends SystemBarsListener {
    public ErrorLogger(int kind) {
        super(kind);
    }

    /** Always throws: the message with the cause attached. */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** Always throws: Gson's error for a type its object factory cannot build. */
    public static void failForType(java.lang.reflect.Type type, String message) {
        throw new com.google.gson.JsonIOException(message + type);
    }

    /** Always throws: a required value was missing. */
    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
