package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Where a task goes when its own executor rejects it: the shared IO dispatcher. */
public final class FallbackDispatchers {
    public static final CoroutineDispatcher fallback = Dispatchers.getIO();

    private FallbackDispatchers() {
    }
}
