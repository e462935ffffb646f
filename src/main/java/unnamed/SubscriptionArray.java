/*
 * Holds a fixed array of SessionExecutor instances and fans each request out to all of them; the
 * disposed flag starts false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscriptionArray {
    public final AtomicBoolean disposed = new AtomicBoolean(false);
    public final SessionExecutor[] observers;

    static {
        new SubscriptionArray(new SessionExecutor[0]);
    }

    public SubscriptionArray(SessionExecutor[] sessionExecutorArr) {
        this.observers = sessionExecutorArr;
    }

    /**
     * Forwards the same amount to every element in array order; an empty array does nothing.
     */
    public final void request(long j) {
        for (SessionExecutor sessionExecutor : this.observers) {
            sessionExecutor.request(j);
        }
    }
}
