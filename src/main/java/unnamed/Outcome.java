package unnamed;

/** What one event came to: a MatchedOutcome or the UnmatchedOutcome. */
public abstract class Outcome {
}
