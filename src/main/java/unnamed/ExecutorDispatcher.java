/*
 * Connects a plain java.util.concurrent Executor to coroutine dispatch and delayed scheduling.
 * Immediate work goes to execute. Delayed work goes to schedule when the executor is a
 * ScheduledExecutorService, and otherwise falls back to DelayFallback.instance. If the executor
 * rejects a task, the job in the coroutine context is cancelled with a CancellationException that
 * wraps the rejection. Equality and hashing depend only on the identity of the wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class ExecutorDispatcher extends CloseableSharedBase implements StreamGateway {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method policySetter = ExecutorReflection.policySetter;
        try {
            Method method = null;
            // Only a ScheduledThreadPoolExecutor gets policySetter invoked on it with true, and
            // only when the reflective lookup returned a non-null method.
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (!(scheduledThreadPoolExecutor == null || (method = ExecutorReflection.policySetter) == null)) {
                method.invoke(scheduledThreadPoolExecutor, new Object[]{Boolean.TRUE});
            }
        } catch (Throwable ignored) {
            // the policy is optional, so reflection failures are ignored
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        // If the executor rejects the runnable, the job in the context is cancelled first, and the
        // runnable is then given to the fallback dispatcher so it still runs.
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            Job job = (Job) context.get(Job.Key);
            if (job != null) {
                job.cancel(cancellationException);
            }
            FallbackDispatchers.fallback.dispatch(context, runnable);
        }
    }

    @Override
    public final StreamHandle createStream(long delayMillis, StreamConfig streamConfig, StreamScope context) {
        ScheduledFuture scheduledFuture = null;
        Executor exec = this.executor;
        // Only a scheduling executor can apply the delay. For any other executor scheduledFuture
        // stays null and the fallback below handles the request.
        ScheduledExecutorService scheduledExecutorService = exec instanceof ScheduledExecutorService ? (ScheduledExecutorService) exec : null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(streamConfig, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // After a rejection the job is cancelled but the future stays null, so control
                // continues to the DelayFallback path below.
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job job = (Job) context.get(Job.Key);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        if (scheduledFuture != null) {
            // When scheduling succeeds, the returned handle wraps the ScheduledFuture for the
            // caller.
            return new FutureHandle(scheduledFuture);
        }
        return DelayFallback.instance.createStream(delayMillis, streamConfig, context);
    }

    @Override
    public final void close() {
        Executor exec = this.executor;
        // Only an ExecutorService can be shut down. Any other Executor is left as it is, and close
        // does nothing for it.
        ExecutorService executorService = exec instanceof ExecutorService ? (ExecutorService) exec : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares by reference, not equals, so two dispatchers are equal only when they wrap the
        // exact same executor object.
        if (!(obj instanceof ExecutorDispatcher) || ((ExecutorDispatcher) obj).executor != this.executor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // identityHashCode matches the reference comparison in equals, which keeps the hashCode
        // contract.
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void dispatch(long delayMillis, StreamEvent streamEvent) {
        ScheduledFuture scheduledFuture = null;
        Executor exec = this.executor;
        ScheduledExecutorService scheduledExecutorService = exec instanceof ScheduledExecutorService ? (ScheduledExecutorService) exec : null;
        if (scheduledExecutorService != null) {
            // The event is wrapped in a DispatchTask together with this dispatcher so the
            // scheduled executor runs it once the delay has passed.
            DispatchTask task = new DispatchTask(7, this, streamEvent, false);
            CoroutineContext context = streamEvent.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Job job = (Job) context.get(Job.Key);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        }
        if (scheduledFuture != null) {
            // The ScheduledFuture is handed to the event through onCancel inside a
            // FutureCanceller. If scheduling was rejected or the executor cannot schedule, the
            // whole request goes to DelayFallback instead.
            streamEvent.onCancel(new FutureCanceller(scheduledFuture, 0));
        } else {
            DelayFallback.instance.dispatch(delayMillis, streamEvent);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
