package unnamed;

/** A back callback registered with a client's handler registry at priority 0 or 1. */
public interface BackCallback {
}
