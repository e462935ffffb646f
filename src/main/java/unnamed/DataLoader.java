package unnamed;

/** Loads data for a model (image loading); implementations add the load methods they serve. */
public interface DataLoader {
    /** Whether this loader can load the model; none by default. */
    default boolean handles(Object model) {
        return false;
    }

    /** The key and fetcher for the model, or null when this loader produces none (the default). */
    default LoadEntry buildLoadData(Object model, int width, int height, LoadOptions loadOptions) {
        return null;
    }
}
