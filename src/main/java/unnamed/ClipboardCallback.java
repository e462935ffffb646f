package unnamed;

/**
 * What the generator screens' result sheets copy through: the fact screen copies one fact, the
 * joke screen one joke. Each screen overrides its own.
 */
public interface ClipboardCallback {
    default void copyToClipboard(String text) {
    }

    default void copyJoke(String joke) {
    }
}
