package unnamed;

/** Caught around Glide loads whose failure only leaves the image empty. */
public class ImageLoadException extends RuntimeException {
    public ImageLoadException() {
        super();
    }

    public ImageLoadException(String message) {
        super(message);
    }
}
