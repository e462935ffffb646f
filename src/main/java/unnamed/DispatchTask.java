package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Kind 7: resumes a waiting call on the dispatcher when its delay is over. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final CoroutineDispatcher dispatcher;
    public final StreamEvent event;
    public final boolean flag;

    public DispatchTask(int kind, CoroutineDispatcher dispatcher, StreamEvent event, boolean flag) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.event = event;
        this.flag = flag;
    }

    @Override
    public void run() {
        this.event.bind(this.dispatcher);
    }
}
