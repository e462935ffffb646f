/*
 * Removes entries from a queue once their expiry time passes and hands each removed one to an
 * Expirer. With a time unit, the constructor starts a one-thread scheduled executor that runs this
 * object repeatedly, using the keep-alive interval as both initial delay and gap; with a null unit
 * the interval is zero and executor and cleanupTask stay null. Each scan stops at the first
 * unexpired entry, so the queue is expected in expiry order.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiringQueueCleaner implements Runnable {
    public final ThreadFactory threadFactory;
    public final ScheduledExecutorService executor;
    public final ScheduledFuture cleanupTask;
    public final long intervalNanos;
    public final ConcurrentLinkedQueue pending;
    public final Expirer expirer;

    public ExpiringQueueCleaner(long keepAliveTime, TimeUnit unit, ThreadFactory threadFactory) {
        ScheduledExecutorService executor = null;
        ScheduledFuture task = null;
        // Converted once to nanoseconds, e.g. 60 seconds becomes 60,000,000,000.
        long intervalNanos = unit != null ? unit.toNanos(keepAliveTime) : 0;
        this.intervalNanos = intervalNanos;
        this.pending = new ConcurrentLinkedQueue();
        this.expirer = new Expirer(0);
        this.threadFactory = threadFactory;

        if (unit != null) {
            ScheduledExecutorService service = Executors.newScheduledThreadPool(1, CleanerThreads.FACTORY);
            task = service.scheduleWithFixedDelay(this, intervalNanos, intervalNanos, TimeUnit.NANOSECONDS);
            executor = service;
        }

        this.executor = executor;
        this.cleanupTask = task;
    }

    @Override // java.lang.Runnable
    public final void run() {

        ConcurrentLinkedQueue concurrentLinkedQueue = this.pending;
        if (concurrentLinkedQueue.isEmpty()) {
            return;
        }
        // One timestamp serves the whole pass, so every entry is compared with the same instant.
        long nanoTime = System.nanoTime();
        Iterator it = concurrentLinkedQueue.iterator();
        while (it.hasNext()) {
            KeepAliveEntry keepAliveListener = (KeepAliveEntry) it.next();

            if (keepAliveListener.expiresAt <= nanoTime) {
                // Expires the entry only if this pass removed it, so one taken by another thread
                // meanwhile is not expired twice.
                if (concurrentLinkedQueue.remove(keepAliveListener)) {
                    this.expirer.expire(keepAliveListener);
                }
            } else {
                // The first live entry ends the pass; later entries are taken to expire later
                // still.
                return;
            }
        }
    }
}
