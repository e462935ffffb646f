package unnamed;

import java.util.concurrent.Future;

/** Run when a waiting call is cancelled: kind 0 cancels the scheduled future. */
public final class FutureCanceller implements Runnable {
    public final Future future;
    public final int kind;

    public FutureCanceller(Future future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.future.cancel(false);
    }
}
