package unnamed;

/** Completes a worker's future once: with a delegate's future or with a failure. */
public final class WorkerCompleter {
    public volatile Object result;
    public volatile Throwable failure;

    public synchronized boolean succeed(WorkFuture future) {
        if (this.result != null || this.failure != null) {
            return false;
        }
        this.result = future;
        return true;
    }

    public synchronized boolean fail(Throwable failure) {
        if (this.result != null || this.failure != null) {
            return false;
        }
        this.failure = failure;
        return true;
    }
}
