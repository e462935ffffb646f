package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** A suspended call waiting to be resumed on a dispatcher. */
public abstract class StreamEvent {
    public abstract void bind(CoroutineDispatcher dispatcher);
}
