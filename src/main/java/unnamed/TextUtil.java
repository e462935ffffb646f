package unnamed;

/** Small text builders. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The prefix followed by the value, e.g. ("Unexpected cipher ID ", 3). */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(byte value, String prefix) {
        return prefix + value;
    }
}
