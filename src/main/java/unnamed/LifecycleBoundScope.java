package unnamed;

/** A coroutine scope tied to a lifecycle: registered with it as an observer. */
public class LifecycleBoundScope {
    public final LifecycleTracker lifecycle;

    public LifecycleBoundScope(LifecycleTracker lifecycle) {
        this.lifecycle = lifecycle;
    }
}
