/*
 * Wraps an upstream EventSource. Each time it is applied, it subscribes that source with an
 * observer chosen by kind, which wraps the downstream observer and the shared factory.
 */
package unnamed;

public final class KindedOperator extends UpstreamOperator {
    public final int kind;
    public final OperatorFunction factory;

    public KindedOperator(EventSource source, OperatorFunction factory, int kind) {
        super(source);
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final void apply(EventObserver ev) {
        // 0 uses ApplyingObserver, 1 uses ModalObserver with mode 1, and every other kind uses
        // WrappingObserver; each call builds a new observer.
        switch (this.kind) {
            case 0:
                OperatorFunction function = this.factory;
                this.source.subscribe(new ApplyingObserver(ev, function));
                break;
            case 1:
                OperatorFunction function2 = this.factory;
                this.source.subscribe(new ModalObserver(ev, function2, 1));
                break;
            default:
                OperatorFunction function3 = this.factory;
                this.source.subscribe(new WrappingObserver(ev, function3));
                break;
        }
    }
}
