/*
 * Abstract factory that produces a SessionExecutor from a Task and a SessionCallback.
 */
package unnamed;

public abstract class Scheduler {
    public abstract SessionExecutor createWorker(Task task, SessionCallback sessionCallback);
}
