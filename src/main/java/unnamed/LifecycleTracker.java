package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The current lifecycle state of an owner and the observers told of its changes. */
public class LifecycleTracker {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }
}
