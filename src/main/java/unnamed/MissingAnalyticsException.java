package unnamed;

/** Analytics, which experiments are reported through, is not available. */
public final class MissingAnalyticsException extends Exception {
    public MissingAnalyticsException(String message) {
        super(message);
    }
}
