/*
 * Visits by first passing the held value to the callback, then handing the same executor and
 * callback to the delegate, so the held value always comes first.
 */
package unnamed;

public final class DelegatingVisitor extends VisitorBase {
    public final ValueHolder holder;
    public final ObjectsKt delegate;

    public DelegatingVisitor(ValueHolder holder, ObjectsKt delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public final ObjectsKt getDelegate() {
        return this.delegate;
    }

    @Override
    public final void visit(SessionExecutor executor, SessionCallback callback) {
        callback.accept(this.holder.value);
        this.delegate.visit(executor, callback);
    }
}
