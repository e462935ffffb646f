package unnamed;

/**
 * Shared singleton whose context is always EmptyContext.INSTANCE.
 */
public final class CoroutineDispatchers implements ScopeProvider {
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();

    @Override
    public final CoroutineContext2 getContext() {
        return EmptyContext.INSTANCE;
    }
}
