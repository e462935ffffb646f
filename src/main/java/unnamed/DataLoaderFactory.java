package unnamed;

/** Builds a DataLoader for a loading session. */
public interface DataLoaderFactory {
    DataLoader createObserver(ConnectedSession session);
}
