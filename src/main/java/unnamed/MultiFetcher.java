/*
 * Tries a list of resource fetchers in order, acting as the callback for whichever one is running.
 * loadData starts the fetcher at currentIndex with this object as its callback. A failure or a
 * null result moves on to the next fetcher through fetchNext, and once the last one fails, the
 * caller receives a single FetchException holding the collected exceptions. Data class and source
 * type come from the first fetcher. The exception list is taken from a pool in loadData and
 * released in cleanup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiFetcher implements ResourceFetcher, FetchCallback {
    public FetchCallback callback;
    public int currentIndex;
    public final ArrayList fetchers;
    public List exceptions;
    public boolean isCancelled;
    public final ListPool pool;
    public FetchRequest request;

    public MultiFetcher(ArrayList fetcherList, ListPool listPool) {
        this.pool = listPool;
        // An empty list is rejected, which lets getDataClass and getSourceType read element 0.
        if (fetcherList.isEmpty()) {
            Log2.throwIllegalArgument("Must not be empty.");
            throw null;
        }
        this.fetchers = fetcherList;
        this.currentIndex = 0;
    }

    public final void fetchNext() {
        if (this.isCancelled) {
            return;
        }
        // With three fetchers, a failure at index 2 (size minus one) ends the chain; at index 0 or
        // 1 the index advances and loadData runs again.
        if (this.currentIndex >= this.fetchers.size() - 1) {
            ParcelWriter.requireNonNull(this.exceptions);
            this.callback.onLoadFailed(new FetchException("Fetch failed", new ArrayList(this.exceptions)));
        } else {
            this.currentIndex++;
            loadData(this.request, this.callback);
        }
    }

    @Override // unnamed.ResourceFetcher
    public final Class getDataClass() {
        return ((ResourceFetcher) this.fetchers.get(0)).getDataClass();
    }

    @Override // unnamed.FetchCallback
    public final void onLoadFailed(Exception exc) {
        List list = this.exceptions;
        ParcelWriter.checkNotNull(list, "Argument must not be null");
        list.add(exc);
        fetchNext();
    }

    @Override // unnamed.ResourceFetcher
    public final void cancel() {
        // The flag is set first, so fetchNext stops advancing before the fetchers themselves are
        // cancelled.
        this.isCancelled = true;
        Iterator iterator = this.fetchers.iterator();
        while (iterator.hasNext()) {
            ((ResourceFetcher) iterator.next()).cancel();
        }
    }

    @Override // unnamed.ResourceFetcher
    public final void cleanup() {
        List list = this.exceptions;
        if (list != null) {
            this.pool.release(list);
        }
        this.exceptions = null;
        Iterator iterator = this.fetchers.iterator();
        while (iterator.hasNext()) {
            ((ResourceFetcher) iterator.next()).cleanup();
        }
    }

    @Override // unnamed.ResourceFetcher
    public final void loadData(FetchRequest fetchRequest, FetchCallback fetchCallback) {
        this.request = fetchRequest;
        this.callback = fetchCallback;
        // Each loadData call, including every retry from fetchNext, takes a list from the pool and
        // assigns it to exceptions.
        this.exceptions = (List) this.pool.acquire();
        ((ResourceFetcher) this.fetchers.get(this.currentIndex)).loadData(fetchRequest, this);
        // Checks cancellation again after starting the fetcher, so a cancel that arrived during
        // the call also reaches the fetcher just started.
        if (this.isCancelled) {
            cancel();
        }
    }

    @Override // unnamed.ResourceFetcher
    public final int getSourceType() {
        return ((ResourceFetcher) this.fetchers.get(0)).getSourceType();
    }

    @Override // unnamed.FetchCallback
    public final void onDataReady(Object obj) {
        if (obj != null) {
            this.callback.onDataReady(obj);
        } else {
            fetchNext();
        }
    }
}
