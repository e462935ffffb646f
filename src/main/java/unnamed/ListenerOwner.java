package unnamed;

/** What owns a click listener built for one bound item. */
public interface ListenerOwner {
}
