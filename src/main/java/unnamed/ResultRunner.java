package unnamed;

import java.util.concurrent.Executor;

/** Delivers provider results to its callback on its executor. */
public class ResultRunner {
    public final Executor executor;
    public final ValueConsumer callback;

    public ResultRunner(Executor executor, ValueConsumer callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
