package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A background job of a few suspending calls made one after another (the load jobs of the feed,
 * category, coin and AI screens): the state machine Kotlin writes for such a block. Each step is
 * called with the job as its continuation; when it suspends, the job resumes at the next step.
 */
public abstract class SteppedJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private int label;

    @SuppressWarnings("unchecked")
    protected SteppedJob(Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
    }

    /** How many steps the job makes. */
    protected int steps() {
        return 1;
    }

    /** Makes the step (from 0); returns COROUTINE_SUSPENDED when the call suspends. */
    protected abstract Object step(int index);

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SteppedJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        int steps = steps();
        while (label < steps) {
            int index = label;
            label = index + 1;
            if (step(index) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
