package unnamed;

/** The workers' log tag. */
public final class WorkerLog {
    public static final String tag = "WM-ConstraintTrkngWrkr";

    private WorkerLog() {
    }
}
