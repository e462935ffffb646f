package unnamed;

/** The event stores a merged transport task works on. */
public final class TaskHolder {
    public Object dropStore;
    public Object eventStore;
    /** The store a cleanup task works on (an EventDao). */
    public Object store;
}
