package unnamed;

/** A conditional user property handed to an EventConnector. */
public class ConnectorEntry {
}
