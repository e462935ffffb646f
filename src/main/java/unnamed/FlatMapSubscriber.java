/*
 * Runs one inner source at a time for each item the upstream queues, forwarding inner values
 * straight to the downstream subscriber. drain moves the work forward. It is guarded by the
 * inherited work counter and polls the next queued item only while active is false. It maps each
 * item to a publisher and hands it to the shared inner subscriber. Errors are collected in the
 * errors holder and terminated once: at once, or with delayErrors after the queue and the current
 * inner source finish.
 */
package unnamed;

import java.util.concurrent.Callable;

// Subscribes to the mapped publishers one after another, optionally delaying errors until the end
public final class FlatMapSubscriber extends ConcatSubscriberBase {
    public final SubscriberSink downstream;
    public final boolean delayErrors;

    public FlatMapSubscriber(SubscriberSink subscriber, MapperFunction function, int prefetch, boolean delayErrors) {
        super(function, prefetch);
        this.downstream = subscriber;
        this.delayErrors = delayErrors;
    }

    /**
     * Downstream demand goes to the inner subscriber, which serves the source currently running,
     * not to the upstream.
     */
    @Override
    public final void request(long j) {
        this.inner.request(j);
    }

    @Override
    public final void subscribeDownstream() {
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void innerNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void innerError(Throwable throwable) {
        // When addThrowable returns false the error is not recorded and is handed to
        // ErrorPlugins.onError instead.
        if (ThrowableHelper.addThrowable(this.errors, throwable)) {
            // Without delayErrors the upstream is cancelled and done is set, so the next drain
            // pass reports the error instead of starting another source; with delayErrors the loop
            // just moves on to the next item.
            if (!this.delayErrors) {
                this.upstream.cancel();
                this.done = true;
            }
            this.active = false;
            drain();
            return;
        }
        ErrorPlugins.onError(throwable);
    }

    @Override
    public final void drain() {
        // Only the caller that raises the counter from 0 runs the loop; any other caller's
        // increment makes that loop run one more pass before it leaves at decrementAndGet.
        if (getAndIncrement() != 0) {
            return;
        }
        loop0: while (true) {
            if (this.cancelled)
                break loop0;
            if (!this.active) {
                boolean isDone = this.done;
                // In immediate mode a recorded error ends the stream as soon as done is set, even
                // with items still queued.
                if (isDone && !this.delayErrors && this.errors.get() != null) {
                    this.downstream.onError(ThrowableHelper.terminate(this.errors));
                    break loop0;
                }
                Object m;
                try {
                    m = this.queue.poll();
                } catch (Throwable ev) {
                    Coroutines.throwIfFatal(ev);
                    this.upstream.cancel();
                    ThrowableHelper.addThrowable(this.errors, ev);
                    this.downstream.onError(ThrowableHelper.terminate(this.errors));
                    break loop0;
                }
                boolean bool = m == null;
                // done with an empty queue is the end: the terminated error is sent if there is
                // one, otherwise onComplete.
                if (isDone && bool) {
                    Throwable currentException = ThrowableHelper.terminate(this.errors);
                    SubscriberSink subscriber = this.downstream;
                    if (currentException != null) {
                        subscriber.onError(currentException);
                        break loop0;
                    }
                    subscriber.onComplete();
                    break loop0;
                }
                if (!bool) {
                    EventPublisher publisher;
                    try {
                        Object mapped = this.mapper.apply(m);
                        SessionExecutor.requireNonNull(mapped, "The mapper returned a null Publisher");
                        publisher = (EventPublisher) mapped;
                    } catch (Throwable ev) {
                        Coroutines.throwIfFatal(ev);
                        this.upstream.cancel();
                        ThrowableHelper.addThrowable(this.errors, ev);
                        this.downstream.onError(ThrowableHelper.terminate(this.errors));
                        break loop0;
                    }
                    // sourceMode 1 skips replenishing; otherwise each prefetch items taken trigger
                    // a new upstream request of that many, so prefetch 4 requests 4 more after the
                    // fourth poll and resets consumed to 0.
                    if (this.sourceMode != 1) {
                        int t = this.consumed + 1;
                        if (t == this.prefetch) {
                            this.consumed = 0;
                            this.upstream.request(t);
                        } else {
                            this.consumed = t;
                        }
                    }
                    // A Callable publisher is read directly instead of subscribed to; a null
                    // result means nothing to emit, and the loop polls the next item.
                    if (publisher instanceof Callable) {
                        Callable<?> callable = (Callable) publisher;
                        Object value;
                        try {
                            value = callable.call();
                        } catch (Throwable ev) {
                            Coroutines.throwIfFatal(ev);
                            this.upstream.cancel();
                            ThrowableHelper.addThrowable(this.errors, ev);
                            this.downstream.onError(ThrowableHelper.terminate(this.errors));
                            break loop0;
                        }
                        if (value == null) {
                            continue;
                        }
                        // With unbounded inner demand the value goes straight downstream;
                        // otherwise it is set on the inner subscriber through a
                        // SingleValueSubscription, and active blocks further polls meanwhile.
                        if (this.inner.unbounded) {
                            this.downstream.onNext(value);
                            continue;
                        }
                        this.active = true;
                        ConcatInner innerSubscriber = this.inner;
                        innerSubscriber.setSubscription(new SingleValueSubscription(innerSubscriber, value));
                    } else {
                        // active stays true until it is cleared (innerError does so), which keeps
                        // the sources strictly one after another.
                        this.active = true;
                        publisher.subscribe(this.inner);
                    }
                }
            }
            if (decrementAndGet() == 0)
                break loop0;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // An upstream error marks done; drain then reports it at once or, with delayErrors, only
        // after the queued items have been served.
        if (ThrowableHelper.addThrowable(this.errors, throwable)) {
            this.done = true;
            drain();
        } else {
            ErrorPlugins.onError(throwable);
        }
    }

    @Override
    public final void cancel() {
        // The cancelled check makes repeat calls no-ops, and the flag also stops a drain pass at
        // the top of its next loop.
        if (!this.cancelled) {
            this.cancelled = true;
            this.inner.cancel();
            this.upstream.cancel();
        }
    }
}
