/*
 * Error handler whose onError discards every Throwable without logging or rethrowing it.
 */
package unnamed;

public final class SilentErrorHandler extends ErrorHandlerBase implements ErrorHandler {
    public SilentErrorHandler(ContextKey contextKey) {
        super(contextKey);
    }

    @Override
    public final void onError(Throwable th) {
    }
}
