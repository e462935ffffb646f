package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs tasks on the main thread through the client's main-looper handler. */
public final class PostingExecutor implements Executor {
    public final CraftyApiClient client;
    public final int kind;

    public PostingExecutor(CraftyApiClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        ((Handler) this.client.queue).post(runnable);
    }
}
