package unnamed;

/** The registration EventConnector.subscribe returns. */
public interface ListenerHandle {
}
