package unnamed;

/** The screens' window-insets listeners, and the request error listeners, chosen by kind. */
public final class GraphLogger extends SystemBarsListener {
    public GraphLogger(int kind) {
        super(kind);
    }

    // What follows a System.exit that returned.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
