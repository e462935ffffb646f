/*
 * Continuation whose tryResume races on an int decision flag, and resumeWith just forwards to it.
 * If the flag is still undecided, a compare-and-set marks it resumed and returns without
 * dispatching. If the flag already says dispatch, the result goes through the intercepted
 * delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DecisionContinuation extends ScopedCoroutineBase
{
    /**
     * Decision values used here: 0 is undecided, 1 means the result must be dispatched, and any
     * other value means it was already resumed.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class, "_decision$volatile");
    private volatile int _decision$volatile;

    public DecisionContinuation(Continuation2 delegate, CoroutineContext2 context)
    {
        super(delegate, context);
    }

    @Override
    public final void resumeWith(Object result)
    {
        tryResume(result);
    }

    @Override
    public final void tryResume(Object result)
    {
        while (true)
        {
            int decision = decisionUpdater.get(this);
            if (decision != 0)
            {
                // Any value other than 0 or 1, such as the 2 stored below, means a second resume,
                // which is reported through Logger2.fail.
                if (decision != 1)
                {
                    String message = "Already resumed";
                    Logger2.fail(message);
                    return;
                }
                break;
            }
            // Undecided: mark as resumed so no dispatch is needed
            if (decisionUpdater.compareAndSet(this, 0, 2))
            {
                return;
            }
        }
        // This line is reached only when the decision was 1; the result is turned into a state and
        // resumed cancellably on the intercepted delegate.
        DispatchHelpers.resumeCancellable(ContinuationHelpers.intercepted(delegate), ResultStates.toState(result));
    }
}
