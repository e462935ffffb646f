package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context a delayed block belongs to. */
public interface StreamScope extends CoroutineContext {
}
