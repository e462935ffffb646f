package unnamed;

/** Lifecycle states in order; a state compares at or past another once it was reached. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
