package unnamed;

/** A result set once from outside: a value or a failure. */
public class SettableResult {
    public volatile Object value;
    public volatile Throwable failure;
    public volatile boolean done;

    public synchronized boolean complete(Object value) {
        if (this.done) {
            return false;
        }
        this.value = value;
        this.done = true;
        return true;
    }

    /** Cancels the result unless it is already done. */
    public synchronized boolean cancel(boolean mayInterrupt) {
        if (this.done) {
            return false;
        }
        this.value = new CancelledMarker(mayInterrupt);
        this.done = true;
        return true;
    }

    /** Completes with the given future's outcome (kept as the value). */
    public synchronized boolean setFuture(Object future) {
        return complete(future);
    }

    public synchronized boolean fail(Throwable failure) {
        if (this.done) {
            return false;
        }
        this.failure = failure;
        this.done = true;
        return true;
    }
}
