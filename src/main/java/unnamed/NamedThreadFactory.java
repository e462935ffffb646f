/*
 * ThreadFactory whose kind picks the thread. Kind 0 wraps the runnable in a ThreadWrapper and
 * names the thread glide-active-resources. Kinds 1 and 2 build PriorityThread and WorkerThread.
 * Kind 3 and any other value make plain threads with fixed names.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                return new Thread(new ThreadWrapper(0, runnable), "glide-active-resources");
            case 1:
                return new PriorityThread(runnable);
            case 2:
                return new WorkerThread(runnable);
            case 3:
                return new Thread(runnable, "UpdateListenerExecutor");
            default:
                return new Thread(runnable, "AssetPackBackgroundExecutor");
        }
    }
}
