package unnamed;

import java.util.concurrent.Executors;

/** Runs delayed work for executors that cannot schedule: one shared daemon thread. */
public final class DelayFallback {
    public static final StreamGateway instance = new ExecutorDispatcher(Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crafty-delay");
        thread.setDaemon(true);
        return thread;
    }));

    private DelayFallback() {
    }
}
