/*
 * Abstract unchecked exception that carries a message and a BaseFragment in its public cause
 * field.
 */
package unnamed;

public abstract class WrappedCauseException extends RuntimeException {
    public final BaseFragment cause;

    public WrappedCauseException(BaseFragment cause, String message) {
        super(message);
        this.cause = cause;
    }
}
