package unnamed;

/** Where stored events go: a backend, a priority and optional extras. */
public final class EventPayload {
    public final String backendName;
    public final int priority;
    public final String extras;

    public EventPayload(String backendName, int priority, String extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
