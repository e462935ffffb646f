package unnamed;

/** A matched event, with the filter's value at that time. */
public final class MatchedOutcome extends Outcome {
    public final int value;

    public MatchedOutcome(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MatchedOutcome && ((MatchedOutcome) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
