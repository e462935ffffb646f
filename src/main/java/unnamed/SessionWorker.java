/*
 * Serial task that runs one session request through the owner's handler. Before handling, a
 * pending override request may replace the given request. Afterwards, the owner is always released
 * and one of two disposables is disposed depending on whether the handled request succeeded.
 */
package unnamed;

public final class SessionWorker extends SerialTask
{
    public final SessionContext holder;
    public final SessionRequest request;
    public final SessionCallback callback;
    
    public SessionWorker(final SessionContext holder, final SessionRequest request, final SessionCallback callback) {
        // The owner's executor and the value 2 go to SerialTask, which decides where and how the
        // task runs.
        super(((SessionOwner)holder.owner).executor, 2);
        this.holder = holder;
        this.request = request;
        this.callback = callback;
    }
    
    @Override
    public final void execute() {
        // start and link must come before dispatch so that TaskRunner.current is set when it is
        // read.
        TaskRunner.start();
        TaskError taskError;
        try {
            TaskRunner.link();
            taskError = TaskRunner.current;
            taskError.getClass();
            this.dispatch();
        }
        catch (final Throwable exception) {
            // a failure while closing the task is kept as suppressed on the original one
            try {
                TaskRunner.current.getClass();
            }
            catch (final Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }
        taskError.getClass();
    }
    
    public final void dispatch() {
        SessionRequest request = this.request;
        SessionCallback callback = this.callback;
        // A pending request, if any, takes priority; it gets a fresh SessionCallback in place of
        // the one passed in.
        final SessionRequest overrideRequest = (SessionRequest)this.holder.pendingRequest;
        if (overrideRequest != null) {
            request = overrideRequest;
            callback = new SessionCallback();
        }
        ((SessionOwner)this.holder.owner).active = true;
        try {
            ((SessionHandler)this.holder.handler).handle(request, callback);
        }
        finally {
            ((SessionOwner)this.holder.owner).release();
            // This runs even when handle throws. The request checked here is the one actually
            // handled, so an override decides between disposing primary and secondary.
            final CraftyApiClient signals = ((SessionOwner)this.holder.owner).callbacks;
            if (request.isOk()) {
                ((Disposable)signals.primary).dispose();
            }
            else {
                ((Disposable)signals.secondary).dispose();
            }
        }
    }
}
