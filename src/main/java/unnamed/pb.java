package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A serial executor: runs its tasks one at a time on the backing executor; c() starts the next
 * task once the previous one finished.
 */
public final class pb implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public pb(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        this.tasks.add(new TaskRunnable2(10, this, runnable));
        if (this.active == null) {
            c();
        }
    }

    public synchronized void c() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
