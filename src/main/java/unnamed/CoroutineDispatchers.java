/*
 * A single shared CoroutineScope, INSTANCE, whose getCoroutineContext always returns the
 * EmptyContext singleton.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineDispatchers implements CoroutineScope {
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyContext.INSTANCE;
    }
}
