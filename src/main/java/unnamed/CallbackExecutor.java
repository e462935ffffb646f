/*
 * Immutable holder pairing an AnalyticsPublisher callback with an Executor, both set once in the
 * constructor and exposed as final fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackExecutor {
    public final AnalyticsPublisher callback;
    public final Executor executor;

    public CallbackExecutor(AnalyticsPublisher callback2, Executor executor2) {
        this.callback = callback2;
        this.executor = executor2;
    }
}
