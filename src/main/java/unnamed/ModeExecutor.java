package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final int mode;

    public ModeExecutor(int mode) {
        this.mode = mode;
    }

    // Mode 0 hands the task to the shared background executor; other modes run it inline.
    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0: {
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                break;
            }
            default: {
                // Because the task runs on the caller's thread, an exception it throws propagates
                // out of execute.
                runnable.run();
                break;
            }
        }
    }
}
