package unnamed;

/** A cache key that is its value: equal values give equal keys. */
public final class ValueKey {
    public final Object value;

    public ValueKey(Object value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ValueKey && this.value.equals(((ValueKey) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ValueKey{value=" + this.value + "}";
    }
}
