/*
 * Tests each event against the filter and emits to the publisher either a MatchedOutcome carrying
 * the filter's value or the shared UnmatchedOutcome. The publisher must be an OutcomeChannel, or
 * dispatch fails on the cast.
 */
package unnamed;

public final class EventDispatcher {
    public final EventFilter filter;

    public final OutcomeSink publisher;

    public EventDispatcher(EventFilter filter, OutcomeSink publisher) {
        this.filter = filter;
        this.publisher = publisher;
    }

    public final void dispatch(Object event) {
        EventFilter eventFilter = this.filter;
        Outcome outcome = eventFilter.accepts(event) ? new MatchedOutcome(eventFilter.value()) : UnmatchedOutcome.INSTANCE;
        OutcomeChannel channel = (OutcomeChannel) this.publisher;
        channel.getClass();
        channel.emit(outcome);
    }
}
