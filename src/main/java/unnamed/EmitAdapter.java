/*
 * Function reference of arity 3 for FlowCollector.emit. invoke casts its first argument to
 * FlowCollector, passes the value and continuation to emit, and returns what emit returns. All
 * users share the single static instance.
 */
package unnamed;

public final class EmitAdapter extends FunctionReferenceBase implements Interceptor {
    public static final EmitAdapter instance = new EmitAdapter(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector) collector).emit(value, (Continuation2) continuation);
    }

    public EmitAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
