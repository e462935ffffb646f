package unnamed;

/** Asks a worker for its foreground info unless the work was cancelled (state holds a CancelledMarker). */
public class ForegroundInfoTask {
    public final ResultValue state = new ResultValue();
    public final ForegroundWorker worker;

    public ForegroundInfoTask(ForegroundWorker worker) {
        this.worker = worker;
    }
}
