/*
 * Wraps the Throwable that explains a failed future; FAILURE is a shared instance for a generic
 * failure.
 */
package unnamed;

public final class FutureFailure {
    public static final FutureFailure FAILURE = new FutureFailure(new FutureError("Failure occurred while trying to finish a future.", 1));
    public final Throwable exception;

    public FutureFailure(Throwable cause) {
        boolean captureCauses = FutureBase.CAPTURE_CAUSES;
        // getClass throws NullPointerException for a null cause, so a null is never stored.
        cause.getClass();
        this.exception = cause;
    }
}
