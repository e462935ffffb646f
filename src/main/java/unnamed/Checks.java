package unnamed;

/** Argument helpers. */
public final class Checks {
    private Checks() {
    }

    /** The value of one hex digit, 0-9, a-f or A-F. */
    public static int hexDigitValue(char c) {
        int value = Character.digit(c, 16);
        if (value == -1) {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return value;
    }

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
