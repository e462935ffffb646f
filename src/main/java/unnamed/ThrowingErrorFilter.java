package unnamed;

/**
 * A failure passed in is never recorded; the caller gets an exception instead.
 */
public final class ThrowingErrorFilter extends FutureBase {
    // Always fails with a NullPointerException.
    @Override
    public final boolean setFailure(Throwable th) {
        throw null;
    }
}
