package unnamed;

/** Told by an EventConnector about the events it registered for. */
public interface ConnectorListener {
}
