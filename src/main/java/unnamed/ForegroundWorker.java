package unnamed;

/** A worker that can describe the foreground notification it runs under. */
public interface ForegroundWorker {
    Object getForegroundInfoAsync();
}
