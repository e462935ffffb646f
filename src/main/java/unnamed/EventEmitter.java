/*
 * Operator that wraps each downstream sink in a SubscriptionEvent carrying its flags, ordering and
 * scheduler, then subscribes that wrapper upstream.
 */
package unnamed;

public final class EventEmitter extends UpstreamOperator
{
    public final boolean ordered;
    public final int flags;
    public final LifecycleListener2 scheduler;
    
    public EventEmitter(final ParentSubscriber upstream, final int flags) {
        super(upstream);
        // Every instance uses the default scheduler and ordered delivery; only flags vary per
        // caller.
        this.scheduler = ParcelWriter.DEFAULT;
        this.flags = flags;
        this.ordered = true;
    }
    
    @Override
    public final void onSubscribe(final SubscriberSink subscriberSink) {
        source.subscribe(new SubscriptionEvent(subscriberSink, this.flags, this.ordered, this.scheduler));
    }
}
