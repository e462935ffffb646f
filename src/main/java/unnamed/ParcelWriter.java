package unnamed;

/** Range checks for copies. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** end must not pass size. */
    public static void checkRange(int end, int size) {
        if (end > size) {
            throw new IllegalArgumentException("endIndex (" + end + ") is greater than size (" + size + ").");
        }
    }
}
