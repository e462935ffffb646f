/*
 * Function reference, shared through INSTANCE, that registers an await on a CoroutineJob from a
 * select clause. It starts the job from its current incomplete state, retrying if that state
 * changes underneath it. It then registers a CompletionNode as a completion handler on the job.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SelectRegistrationFunction extends FunctionRef implements ThreeArgFunction
{
    /**
     * Arity 3 matches the three-argument invoke; the name and JVM signature describe the
     * referenced onAwaitInternalRegFunc.
     */
    public static final SelectRegistrationFunction INSTANCE = new SelectRegistrationFunction(3, CoroutineJob.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrationFunction(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object target, Object internalResult, Object clauseObject)
    {
        CoroutineJob select = (CoroutineJob) target;
        // internalResult must be null; any other value is rejected with ClassCastException.
        if (internalResult != null)
        {
            throw new ClassCastException();
        }
        AtomicReferenceFieldUpdater updater = CoroutineJob.stateUpdater;
        Object state;
        // Retry until the job has been started from its current incomplete state
        do
        {
            state = CoroutineJob.stateUpdater.get(select);
            if (!(state instanceof IncompleteState))
            {
                throw null;
            }
        } while (select.startInternal(state) < 0);
        CompletionHelpers.registerHandler(select, true, new CompletionNode(select));
        throw null;
    }
}
