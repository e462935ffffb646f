package unnamed;

/** A handler of back gestures registered with a client's handler registry. */
public interface BackHandler {
}
