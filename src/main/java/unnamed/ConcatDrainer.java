/*
 * Runs an array of completion sources in sequence, subscribing to the next one only after the
 * previous one calls onComplete, and completes the downstream observer after the last. The
 * inherited AtomicInteger counts pending drain requests, so a completion that arrives
 * synchronously inside subscribe is queued rather than recursing. An error from any source goes
 * straight to downstream, and no further source is subscribed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatDrainer extends AtomicInteger implements CompletionObserver {
    public final CompletionObserver downstream;
    public int index;
    public final DisposableSlot disposables;
    public final CompletionSource[] sources;

    public ConcatDrainer(CompletionObserver downstream, CompletionSource[] sources) {
        this.downstream = downstream;
        this.sources = sources;
        this.disposables = new DisposableSlot(2);
    }

    // Subscribes to the sources one after another until all have completed.
    public final void drain() {
        DisposableSlot disposableSlot = this.disposables;
        // Only the call that raises the counter from zero enters the loop; other callers just bump
        // it, and the loop runs one more pass per bump until decrementAndGet reaches zero.
        if (!disposableSlot.isDisposed() && getAndIncrement() == 0) {
            do {
                if (!disposableSlot.isDisposed()) {
                    int i = this.index;
                    this.index = i + 1;
                    CompletionSource[] sourceArray = this.sources;
                    // With 2 sources, index values 0 and 1 subscribe, and the third pass sees 2 ==
                    // length and completes downstream; an empty array completes on the first pass.
                    if (i == sourceArray.length) {
                        this.downstream.onComplete();
                        return;
                    } else {
                        sourceArray[i].subscribe(this);
                    }
                } else {
                    return;
                }
            } while (decrementAndGet() != 0);
        }
    }

    @Override // unnamed.CompletionObserver
    public final void onComplete() {
        drain();
    }

    @Override // unnamed.CompletionObserver
    public final void onSubscribe(DisposableHandle handle) {
        // Each source's handle goes into the shared slot in place of the previous one; drain
        // checks that slot's disposed state before every step.
        DisposableRefs.replace(this.disposables, handle);
    }

    @Override // unnamed.CompletionObserver
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
