/*
 * Exception for message-level errors, raised with a text message only.
 */
package unnamed;

public final class ProtoMessageException extends ProtoException {
    public ProtoMessageException(String message) {
        super(message);
    }
}
