package unnamed;

/** What a DataLoader builds for one model: the cache key and the fetcher that gets the data. */
public final class LoadEntry {
    public final ValueKey key;
    public final ModelFetcher fetcher;

    public LoadEntry(ValueKey key, ModelFetcher fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
