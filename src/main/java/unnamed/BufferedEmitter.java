/*
 * Emitter that passes each non-null value downstream only while requested demand remains;
 * otherwise it drops the value or fails, depending on mode.
 */
package unnamed;

public final class BufferedEmitter extends BaseSubscriber {
    public final int mode;

    public BufferedEmitter(SubscriberSink subscriberSink, int i) {
        super(subscriberSink);
        this.mode = i;
    }

    private final void reset() {
    }

    @Override
    public final void onNext(Object obj) {
        if (this.cancellable.isCancelled()) {
            return;
        }
        if (obj == null) {
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        // get() is read as the outstanding demand, and produced(this, 1L) is called after each
        // delivery to charge it against that demand.
        if (get() != 0L) {
            this.downstream.onNext(obj);
            DefaultExecutorFactory.produced(this, 1L);
        } else if (this.mode != 0) {
            // mode 0 drops the value silently when nothing was requested
            onError(new BackpressureException("create: could not emit value due to lack of requests"));
        }
    }
}
