package unnamed;

/** Well-known content types. */
public final class MediaTypes {
    public static final MediaType APPLICATION_JSON = new MediaType("application", "json", EmptyLists.EMPTY);

    private MediaTypes() {
    }
}
