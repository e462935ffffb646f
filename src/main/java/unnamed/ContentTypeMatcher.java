package unnamed;

/** Decides whether a content type can be handled. */
public interface ContentTypeMatcher {
    boolean canHandle(MediaType mediaType);
}
