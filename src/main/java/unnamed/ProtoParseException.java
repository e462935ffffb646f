/*
 * Unchecked parse error, built from a message alone or together with its underlying cause.
 */
package unnamed;

public class ProtoParseException extends IllegalArgumentException {
    public ProtoParseException(String message) {
        super(message);
    }

    public ProtoParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
