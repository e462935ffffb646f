package unnamed;

/** The native crypto library could not be loaded. */
public class LibraryLoadException extends Exception {
    public LibraryLoadException(Throwable cause) {
        super(cause);
    }
}
