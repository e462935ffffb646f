/*
 * RuntimeException that carries a nonzero int code alongside its cause.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public final int code;
    public final Throwable cause;

    public WrappedRuntimeException(int i, Throwable th) {
        super(th);
        // throw null raises NullPointerException, so a code of 0 is rejected after super(th) has
        // run.
        if (i == 0) {
            throw null;
        }
        this.code = i;
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
