package unnamed;

/** Builds the data loader for a loading session. */
public interface LoaderFactory {
    DataLoader build(ConnectedSession session);
}
