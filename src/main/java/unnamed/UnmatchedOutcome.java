package unnamed;

/** The shared outcome of every event the filter rejects. */
public final class UnmatchedOutcome extends Outcome {
    public static final UnmatchedOutcome INSTANCE = new UnmatchedOutcome();

    private UnmatchedOutcome() {
    }
}
