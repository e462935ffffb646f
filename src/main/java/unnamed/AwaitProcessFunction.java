/*
 * A stateless three-argument function object, shared through INSTANCE, that passes a result
 * through: if the third argument is a z10 it throws that wrapper's a field, otherwise it returns
 * the third argument unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitProcessFunction extends p21 implements f21 {
    /**
     * Passes arity 3 and the owner class, name and signature to the p21 constructor.
     */
    public static final AwaitProcessFunction INSTANCE = new AwaitProcessFunction(3, uh1.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        try {
            uh1 awaitContinuation = (uh1) p0;
            AtomicReferenceFieldUpdater updater = uh1.a;
            // A z10 carries a throwable in field a, which is thrown in place of returning a value.
            if (p2 instanceof z10) {
                throw ((z10) p2).a;
            }
            return p2;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public AwaitProcessFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
