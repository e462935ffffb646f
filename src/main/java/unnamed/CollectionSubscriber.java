/*
 * Gathers an upstream stream into the collection kept in value. onSubscribe checks and stores the
 * upstream, announces itself downstream, then requests Long.MAX_VALUE so the source is never
 * throttled. cancel and onError both drop the collection before doing anything else.
 */
package unnamed;

import java.util.Collection;

/**
 * Adds every received item to the pending collection and hands the collection on when the source completes.
 */
public final class CollectionSubscriber extends DeferredValueSubscription implements SubscriberSink, StreamSubscription {
    public StreamSubscription upstream;

    @Override
    public final void onComplete() {
        complete(value);
    }

    @Override
    public final void cancel() {
        this.set(4);
        value = null;
        upstream.cancel();
    }

    @Override
    public final void onNext(Object obj) {
        Collection collection = (Collection) value;
        // value is null after cancel or onError, so items that still arrive are dropped.
        if (collection != null) {
            collection.add(obj);
        }
    }

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        if (SubscriptionValidator.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            downstream.onSubscribe(this);
            // Requested only after downstream has this subscriber, so downstream can cancel before
            // any item flows.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onError(Throwable th) {
        value = null;
        downstream.onError(th);
    }

    public CollectionSubscriber(SubscriberSink subscriberSink) {
        super(subscriberSink);
    }
}
