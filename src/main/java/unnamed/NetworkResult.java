package unnamed;

/** A parsed response and the cache entry it came with (null when it is not cached). */
public final class NetworkResult {
    public final Object result;
    public final Object cacheEntry;

    public NetworkResult(Object result, Object cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }
}
