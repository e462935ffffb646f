/*
 * Answers resolve by delegating to the wrapped ContextProvider; the owner ByteSink is only stored.
 */
package unnamed;

public final class ForwardingProvider implements ContextProvider {
    public final ByteSink owner;
    public final ContextProvider delegate;

    public ForwardingProvider(ContextProvider delegate, ByteSink owner) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final ExecutionContext resolve() {
        return this.delegate.resolve();
    }
}
