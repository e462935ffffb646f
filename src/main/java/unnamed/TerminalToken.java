package unnamed;

/** The final state of a closed store; cause is why it was closed (null: closed normally). */
public final class TerminalToken implements Token {
    public final Throwable cause;

    public TerminalToken(Throwable cause) {
        this.cause = cause;
    }
}
