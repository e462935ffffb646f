package unnamed;

/** An OutcomeSink that takes each outcome as it is emitted. */
public interface OutcomeChannel extends OutcomeSink {
    void emit(Outcome outcome);
}
