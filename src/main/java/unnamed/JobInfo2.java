package unnamed;

/** A running job's result holder; its value becomes a CancelledMarker when the job is cancelled. */
public class JobInfo2 {
    public final ResultValue result = new ResultValue();
}
