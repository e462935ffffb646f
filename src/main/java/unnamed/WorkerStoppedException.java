package unnamed;

/** A worker was stopped before its work completed. */
public final class WorkerStoppedException extends Exception {
    public WorkerStoppedException() {
        super("Worker was stopped");
    }
}
