/*
 * Hands one value to a ValueObserver, either pushed by run or pulled by poll after fusion. The
 * AtomicInteger value holds the state: 0 ready, 1 fused with the value waiting, 2 emitting, and 3
 * done or disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarDisposable extends AtomicInteger implements FusableQueue, Runnable {
    public final ValueObserver parent;
    public final Object value;

    public ScalarDisposable(ValueObserver observer, Object obj) {
        this.parent = observer;
        this.value = obj;
    }

    @Override
    public void clear() {
        lazySet(3);
    }

    @Override
    public void dispose() {
        set(3);
    }

    @Override
    public boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        if (get() != 1) {
            return null;
        }
        lazySet(3);
        return this.value;
    }

    @Override
    public void run() {
        // compareAndSet from 0 to 2 lets only one caller emit. A fused or disposed state skips
        // emission entirely.
        if (get() != 0 || !compareAndSet(0, 2)) {
            return;
        }
        Object obj = this.value;
        ValueObserver observer = this.parent;
        observer.onNext(obj);
        // onComplete follows only if the state is still 2, so a dispose during onNext suppresses
        // completion.
        if (get() == 2) {
            lazySet(3);
            observer.onComplete();
        }
    }

    @Override
    public int requestFusion(int i) {
        // Sync fusion is granted when requested. The value is then taken by poll, and run does nothing.
        if ((i & 1) != 0) {
            lazySet(1);
            return 1;
        }
        return 0;
    }
}
