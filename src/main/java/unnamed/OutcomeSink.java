package unnamed;

/** Where an EventDispatcher sends its outcomes. */
public interface OutcomeSink {
}
