package unnamed;

/** Something a cancellation signal cancels. */
public interface CancelTarget {
    void cancel();
}
