package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

/**
 * An already-computed value exposed as LazyValue. getValue always returns the constructor
 * argument.
 */
public final class ValueHolder implements Lazy, Serializable {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    /** The value was given to the constructor, so it is always there. */
    @Override
    public boolean isInitialized() {
        return true;
    }
}
