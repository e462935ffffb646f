/*
 * Relays items from an upstream Subscription to a SubscriberSink through a queue, draining in one
 * of three ways: drainSync for a synchronously fused source, drainAsync for an ordinary or
 * asynchronously fused one, and drainFused when downstream pulls items itself with poll.
 * onSubscribe sets the queue and fusion mode before any drain runs. Each drain loop uses this
 * object's own counter as a missed-work count, so concurrent triggers merge into one loop. The
 * fields produced, requested, done and error are shared across calls.
 */
package unnamed;

public final class ProcessorSubscriber extends BaseProcessor {
    public final SubscriberSink downstream;

    public ProcessorSubscriber(SubscriberSink subscriberSink, Source2 source2, int i) {
        super(source2, i);
        this.downstream = subscriberSink;
    }

    @Override
    public final void drainAsync() {
        SubscriberSink subscriberSink = this.downstream;
        SimpleQueue simpleQueue = this.queue;
        // j counts items emitted since the last upstream request. It is saved back to produced
        // when the loop exits, so the next drain continues the count.
        long j = this.produced;
        int i = 1;
        while (true) {
            long j2 = this.requested.get();
            while (j != j2) {
                boolean z = this.done;
                Object poll;
                try {
                    poll = simpleQueue.poll();
                } catch (Throwable th) {
                    BuildersKt.throwIfFatal(th);
                    this.upstream.cancel();
                    simpleQueue.clear();
                    subscriberSink.onError(th);
                    this.worker.dispose();
                    return;
                }
                boolean z2 = poll == null;
                if (checkTerminated(z, z2, subscriberSink)) {
                    return;
                }
                if (z2) {
                    break;
                }
                subscriberSink.onNext(poll);
                j++;
                // Replenishes in batches. With limit 3, the third emission requests 3 more
                // upstream and resets j to 0, and requested is lowered by the same 3 unless it is
                // Long.MAX_VALUE, which stands for unbounded demand.
                if (j == this.limit) {
                    if (j2 != Long.MAX_VALUE) {
                        j2 = this.requested.addAndGet(-j);
                    }
                    this.upstream.request(j);
                    j = 0;
                }
            }
            // When demand is used up, termination is still checked, so a finished, empty queue
            // completes without waiting for another request.
            if (j == j2 && checkTerminated(this.done, simpleQueue.isEmpty(), subscriberSink)) {
                return;
            }
            // If no new trigger arrived since i was read, the saved count is subtracted and the
            // loop ends at zero; otherwise it reruns with the newer count.
            int i2 = get();
            if (i == i2) {
                this.produced = j;
                i = addAndGet(-i);
                if (i == 0) {
                    return;
                }
            } else {
                i = i2;
            }
        }
    }

    @Override
    public final void drainFused() {
        int i = 1;
        while (!this.cancelled) {
            boolean z = this.done;
            // This onNext carries no item; in this mode items reach downstream through poll.
            this.downstream.onNext(null);
            if (z) {
                Throwable th = this.error;
                if (th != null) {
                    this.downstream.onError(th);
                } else {
                    this.downstream.onComplete();
                }
                this.worker.dispose();
                return;
            }
            i = addAndGet(-i);
            if (i == 0) {
                return;
            }
        }
    }

    @Override
    public final void drainSync() {
        SubscriberSink subscriberSink = this.downstream;
        SimpleQueue simpleQueue = this.queue;
        long j = this.produced;
        int i = 1;
        while (true) {
            long j2 = this.requested.get();
            while (j != j2) {
                Object poll;
                try {
                    // A null poll means the source has ended, so the stream completes at once;
                    // drainSync never requests from upstream.
                    poll = simpleQueue.poll();
                } catch (Throwable th) {
                    BuildersKt.throwIfFatal(th);
                    this.upstream.cancel();
                    subscriberSink.onError(th);
                    this.worker.dispose();
                    return;
                }
                if (this.cancelled) {
                    return;
                }
                if (poll == null) {
                    subscriberSink.onComplete();
                    this.worker.dispose();
                    return;
                } else {
                    subscriberSink.onNext(poll);
                    j++;
                }
            }
            if (this.cancelled) {
                return;
            }
            // Checked even with no outstanding demand, so an exhausted source completes without
            // another request.
            if (simpleQueue.isEmpty()) {
                subscriberSink.onComplete();
                this.worker.dispose();
                return;
            }
            int i2 = get();
            if (i == i2) {
                this.produced = j;
                i = addAndGet(-i);
                if (i == 0) {
                    return;
                }
            } else {
                i = i2;
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof QueueFuseableSubscription) {
                FuseableQueue fuseableQueue = (QueueFuseableSubscription) subscription;
                // Mode 1 treats the fused queue as already finished: done is set and nothing is
                // requested. Mode 2 uses the subscription's queue but still requests prefetch. Any
                // other answer falls back to a new SpscQueue built with prefetch.
                int requestFusion = fuseableQueue.requestFusion(7);
                if (requestFusion == 1) {
                    this.fusionMode = 1;
                    this.queue = fuseableQueue;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    return;
                }
                if (requestFusion == 2) {
                    this.fusionMode = 2;
                    this.queue = fuseableQueue;
                    this.downstream.onSubscribe(this);
                    subscription.request(this.prefetch);
                    return;
                }
            }
            this.queue = new SpscQueue(this.prefetch);
            this.downstream.onSubscribe(this);
            subscription.request(this.prefetch);
        }
    }

    @Override
    public final Object poll() {
        Object poll = this.queue.poll();
        // Counts each item taken, except in mode 1 where upstream is never asked for more. With
        // limit 4, the fourth poll requests 4 and resets produced to 0.
        if (poll != null && this.fusionMode != 1) {
            long j = this.produced + 1;
            if (j == this.limit) {
                this.produced = 0L;
                this.upstream.request(j);
            } else {
                this.produced = j;
            }
        }
        return poll;
    }
}
