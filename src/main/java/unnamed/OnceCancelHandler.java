/*
 * Cancellation handler node that passes the cause to a wrapped callback. A compare-and-set on an
 * int flag makes the callback run at most once, even if onCancel is called repeatedly or
 * concurrently.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends CompletionHandlerNode
{
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");
    public final UnaryCallback handler;
    private volatile int _invoked$volatile;

    public OnceCancelHandler(UnaryCallback handler)
    {
        this.handler = handler;
    }

    @Override
    public final boolean handlesCancellation()
    {
        // Returning true marks this node as one that reacts to cancellation.
        return true;
    }

    @Override
    public final void onCancel(Throwable cause)
    {
        // Only the first call runs the handler
        if (invokedUpdater.compareAndSet(this, 0, 1))
        {
            this.handler.invoke(cause);
        }
    }
}
