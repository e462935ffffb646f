/*
 * Wraps another ja1 and forwards all five of its methods to it. In every method both branches of
 * the switch on kind make the same delegate call, so kind does not change the result; the m91
 * given to the constructor is not kept.
 */
package unnamed;

public final class RequestDelegate implements ja1 {
    public final int kind;
    public final ja1 delegate;

    public RequestDelegate(m91 binder, ja1 httpRequest, int i) {
        this.kind = i;
        this.delegate = httpRequest;
    }

    @Override
    public final u30 getAttributes() {
        // The delegate's value is returned unchanged, as in each method below.
        switch (this.kind) {
            case 0:
                return this.delegate.getAttributes();
            default:
                return this.delegate.getAttributes();
        }
    }

    @Override
    public final aa1 getMethod() {
        switch (this.kind) {
            case 0:
                return this.delegate.getMethod();
            default:
                return this.delegate.getMethod();
        }
    }

    @Override
    public final yc3 getUrl() {
        switch (this.kind) {
            case 0:
                return this.delegate.getUrl();
            default:
                return this.delegate.getUrl();
        }
    }

    @Override
    public final u71 a() {
        switch (this.kind) {
            case 0:
                return this.delegate.a();
            default:
                return this.delegate.a();
        }
    }

    @Override
    public final t80 b() {
        switch (this.kind) {
            case 0:
                return this.delegate.b();
            default:
                return this.delegate.b();
        }
    }
}
