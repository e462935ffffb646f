package unnamed;

import java.io.Serializable;

/**
 * The empty context. fold returns the initial value, get finds nothing, minusKey returns itself,
 * and plus returns its argument.
 */
public final class EmptyContext implements CoroutineContext2, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        // getClass() makes a null key throw NullPointerException.
        key.getClass();
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext2 minusKey(ContextKey key) {
        key.getClass();
        return this;
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 context) {
        // Adding any context to the empty one yields that context unchanged.
        context.getClass();
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
