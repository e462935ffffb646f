package unnamed;

import java.util.concurrent.Future;

/** Cancels a scheduled future when disposed. */
public final class FutureHandle implements StreamHandle {
    public final Future future;

    public FutureHandle(Future future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        this.future.cancel(false);
    }

    @Override
    public String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
