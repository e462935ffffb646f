package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** A suspended call waiting to be resumed on a dispatcher. */
public abstract class StreamEvent {
    /** The context of the suspended call. */
    public kotlin.coroutines.CoroutineContext context;

    public abstract void bind(CoroutineDispatcher dispatcher);
}
