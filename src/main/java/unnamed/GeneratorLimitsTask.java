package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The text generators' limits refresh, launched on GlobalScope by a screen (onResume, the create
 * click) and by RemoteTaskRunner after each generation (kind 4): one suspend step that reads the
 * user's limits and shows them. Each screen's task names the step.
 */
public abstract class GeneratorLimitsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Object activity;
    public final int kind;
    private int label;

    @SuppressWarnings("unchecked")
    protected GeneratorLimitsTask(Object activity, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.activity = activity;
        this.kind = kind;
    }

    /** The refresh; returns COROUTINE_SUSPENDED when it suspends. */
    protected abstract Object step(Continuation<? super Unit> continuation);

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((GeneratorLimitsTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (step(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
