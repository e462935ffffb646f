/*
 * When run, posts a DispatchTask of kind 27, with this runnable as its target, to the host's
 * scheduler, so the task can read the start and end times stored here.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
    public final long endTime;
    public final SessionTracker owner;
    public final long startTime;

    public ScheduledRunnable(SessionTracker sessionTracker, long j, long j2) {
        this.owner = sessionTracker;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final void run() {
        TaskScheduler scheduler = ((AppHost) this.owner.host).scheduler();
        DispatchTask task = new DispatchTask(27);
        task.target = this;
        scheduler.post(task);
    }
}
