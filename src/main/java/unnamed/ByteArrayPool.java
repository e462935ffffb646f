package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Initialiser (kind 8) of an unused lazy value of WebCreatorActivity; it produces nothing. */
public final class ByteArrayPool implements Function0<Unit> {
    public final int kind;

    public ByteArrayPool(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
