package unnamed;

/** A value could not be encoded. */
public class EncodingError extends RuntimeException {
    public EncodingError(String message) {
        super(message);
    }
}
