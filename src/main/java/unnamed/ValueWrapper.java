package unnamed;

/**
 * Holds a WrappedValue. The delegate is fixed at construction.
 */
public final class ValueWrapper extends WrapperBase {
    public final WrappedValue delegate;

    public ValueWrapper(WrappedValue delegate) {
        this.delegate = delegate;
    }
}
