/*
 * Lets a job attached to a CraftyApiClient be cancelled, and when it is the queue's active input
 * in state -1, settles the pending back navigation. cancel clears the queue's pending job, state
 * and active input first, then either runs the fallback action or drives the back stack, and
 * finally sets the queue events to idle.
 */
package unnamed;

public abstract class CancellableJob {
    public CraftyApiClient dispatcher;

    public boolean cancelled;

    public final void cancel() {
        CraftyApiClient dispatcher = this.dispatcher;
        // A job that was never added to a dispatcher only reports through Logger2.failState and
        // returns.
        if (dispatcher == null) {
            Logger2.failState("This input is not added to any dispatcher.");
            return;
        }

        if (!this.cancelled) {
            dispatcher.start(this, null);
        }

        RequestQueue queue = (RequestQueue) dispatcher.storage;
        CallbackDispatcher callback = (CallbackDispatcher) dispatcher.context;

        // Queue cleanup runs only when this job is the active input and state is -1; otherwise
        // only start and the flag reset happen.
        if (this.equals(queue.activeInput) && -1 == queue.state) {
            ConfigResult job = (ConfigResult) queue.pendingJob;
            if (job == null) {
                job = queue.findJob(-1);
            }

            queue.pendingJob = null;
            queue.state = 0;
            queue.activeInput = null;

            if (job == null) {
                ((FallbackHandler) callback.fallback).action.run();
            } else {
                BackStackManager manager = (BackStackManager) job.owner.handler;
                manager.executePendingActions(true);
                if (manager.backCallback.enabled) {
                    manager.popBackStackImmediate();
                } else {
                    manager.host.getDispatcher().handleBack();
                }
            }

            ((MutableState) queue.events).setValue(InputState.IDLE);
        }

        this.cancelled = false;
    }

    public void onCancelled(boolean mayInterruptIfRunning) {
    }
}
