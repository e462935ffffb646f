package unnamed;

/**
 * Builds the data loader for a loading session. The default answers no loader, so implementors
 * that build theirs through another method need not override it.
 */
public interface LoaderFactory {
    default DataLoader build(ConnectedSession session) {
        return null;
    }
}
