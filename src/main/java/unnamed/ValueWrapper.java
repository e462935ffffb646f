package unnamed;

/**
 * Holds a WrappedValue. The delegate is fixed at construction. As a token it carries an arbitrary
 * value together with an integer code.
 */
public final class ValueWrapper extends WrapperBase {
    public final WrappedValue delegate;
    public final Object value;
    public final int code;

    public ValueWrapper(WrappedValue delegate) {
        this.delegate = delegate;
        this.value = null;
        this.code = 0;
    }

    public ValueWrapper(Object value, int code) {
        this.delegate = null;
        this.value = value;
        this.code = code;
    }
}
