package unnamed;

/**
 * An already-computed value exposed as LazyValue. getValue always returns the constructor
 * argument.
 */
public final class ValueHolder implements LazyValue, ValueContainer {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
