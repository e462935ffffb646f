package unnamed;

/** Sending to a channel that was closed normally. */
public final class ChannelException extends IllegalStateException {
    public final int kind;

    public ChannelException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
