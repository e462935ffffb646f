package unnamed;

/**
 * The state of a worker that runs its delegate only while its constraints hold: f is the lock, n
 * is set once the worker was stopped, o completes the worker's future.
 */
public final class ConstraintTrackingWorker {
    public final Object f = new Object();
    public volatile boolean n;
    public final WorkerCompleter o = new WorkerCompleter();
}
