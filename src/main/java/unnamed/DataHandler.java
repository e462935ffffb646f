package unnamed;

/** A data opener's lifecycle: set up with the app context, then open and close each resource. */
public interface DataHandler {
    void setup(AppContextProvider appContextProvider);

    void open(ResourceHandle handle);

    void close(ResourceHandle handle);
}
