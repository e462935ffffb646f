package unnamed;

/** Watches network connectivity for a request manager. */
public interface ConnectivityMonitor {
}
