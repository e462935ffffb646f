package unnamed;

/** Makes the helper that opens a database; create and createInstance are the same call. */
public interface OpenHelperFactory {
    default OpenHelper create(OpenHelperConfig config) {
        return createInstance(config);
    }

    default OpenHelper createInstance(OpenHelperConfig config) {
        return create(config);
    }
}
