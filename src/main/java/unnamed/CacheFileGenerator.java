/*
 * Looks up each key in the disk cache in turn. For the first key with a cached file, it tries that
 * file's model loaders until one builds load data whose data class has a load path, then starts
 * that fetch with this object as its callback. Fetch success or failure goes to the generator
 * callback with the key that produced the file. The fields keep the search position between calls,
 * so a later startNext resumes from the next loader or key.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class CacheFileGenerator implements FetchGenerator, FetchCallback {

    public CacheKey   currentKey;
  public final GeneratorCallback callback;
  public final List            keys;
public volatile LoadEntry loadData;
    public List            loaders;
    public File            cacheFile;
    /**
     * Starts at -1 so the first increment in startNext selects key 0.
     */
    public int             keyIndex = -1;
    public final DecodeContext options;
    public int             loaderIndex;

    public CacheFileGenerator(List keys, DecodeContext options, GeneratorCallback callback) {
        this.keys = keys;
        this.options = options;
        this.callback = callback;
    }

    @Override 
    public final boolean startNext() {
        while (true) {
            List list = this.loaders;
            boolean z = false;
            if (list != null && this.loaderIndex < list.size()) {
                this.loadData = null;
                while (!z && this.loaderIndex < this.loaders.size()) {
                    this.loadData = ((DataLoader) this.loaders.get(this.loaderIndex++))
                            .buildLoadData(this.cacheFile, this.options.width, this.options.height, this.options.loadOptions);
                    if (this.loadData != null
                            && this.options.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.fetch(this.options.priority, this);
                        z = true;
                    }
                }
                // Returns false when every remaining loader was skipped; the loader list is then
                // used up, so the next call moves on to the next key.
                return z;
            }
            this.keyIndex++;
            if (this.keyIndex >= this.keys.size()) {
                return false;
            } else {
                CacheKey cacheKey = (CacheKey) this.keys.get(this.keyIndex);
                DecodeContext context = this.options;
                SourceCacheKey sourceCacheKey = new SourceCacheKey(cacheKey, context.signature);
                this.cacheFile = context.diskCacheProvider.getDiskCache().get(sourceCacheKey);
                File file = this.cacheFile;
                // A key with no cached file leaves the earlier loader list in place, but that list
                // is already used up, so the loop goes straight on to the next key.
                if (file != null) {
                    this.currentKey = cacheKey;
                    this.loaders = this.options.loadContext.getRegistry().getModelLoaders(file);
                    this.loaderIndex = 0;
                }
            }
        }
    }

    @Override 
    public final void onLoadFailed(Exception exc) {
        this.callback.onFetcherFailed(this.currentKey, exc, this.loadData.fetcher, 3);
    }

    @Override 
    public final void cancel() {
        LoadEntry loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override 
    public final void onDataReady(Object obj) {
        this.callback.onFetcherReady(this.currentKey, obj, this.loadData.fetcher, 3, this.currentKey);
    }
}
