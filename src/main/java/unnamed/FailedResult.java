package unnamed;

/** The answer of a channel that could not take an element (it was full). */
public final class FailedResult {
}
