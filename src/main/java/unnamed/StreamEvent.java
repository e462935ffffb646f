package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** A suspended call waiting to be resumed on a dispatcher. */
public abstract class StreamEvent {
    /** The context of the suspended call. */
    public kotlin.coroutines.CoroutineContext context;

    public abstract void bind(CoroutineDispatcher dispatcher);

    /** Run by cancel(), for instance to cancel the scheduled resume. */
    public final java.util.List<Runnable> cancelHandlers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void onCancel(Runnable handler) {
        this.cancelHandlers.add(handler);
    }

    /** Cancels the call: every handler given to onCancel runs. */
    public void cancel() {
        for (Runnable handler : this.cancelHandlers) {
            handler.run();
        }
    }
}
