package unnamed;

/** The owner of a client that dispatches back gestures. */
public interface DispatchOwner {
}
