package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** The base of the coroutine dispatchers here: a kotlinx CoroutineDispatcher, and its context key. */
public abstract class ExceptionHandler extends CoroutineDispatcher {
    /** The key dispatchers are found under in a coroutine context. */
    public static final CoroutineDispatcher.Key defaults = CoroutineDispatcher.Key;
}
