/*
 * On each scroll event, the kind decides how the target is cast and which layout manager,
 * threshold and loader apply. The listener counts the items left after the last visible one. When
 * that gap is small and no load is running, it sets the target's loading flag and then launches
 * the loader in GlobalScope, so later scroll events do nothing while the flag stays set. A target
 * whose type does not match its kind fails with ClassCastException, and kinds other than 0 to 2 do
 * nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenCategoryActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenFeed;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Kinds 0 to 2 page in more feed items for the matching activity or feed. (The scrollbar
 * controller branch merged in here was RecyclerView's FastScroller internals and is left out.)
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    /**
     * 0 expects an AigenActivity, 1 an AigenCategoryActivity, and 2 an AigenFeed.
     */
    public final int kind;
    public final Object target;

    public PaginationScrollListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        GlobalScope scope = GlobalScope.INSTANCE;
        // Used by kinds 1 and 2; it stays 0 if no position is found.
        int lastVisible = 0;
        switch (this.kind) {
            case 0:
                AigenActivity aigenActivity = (AigenActivity) this.target;
                if (!aigenActivity.getLastPageReached()) {
                    GridLayoutManager layoutManager = aigenActivity.mLayoutManager;
                    // Each re-read of mLayoutManager repeats the initialized check.
                    if (layoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                        throw null;
                    }
                    int itemCount = layoutManager.getItemCount();
                    LinearLayoutManager linearLayoutManager = aigenActivity.mLayoutManager;
                    if (linearLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                        throw null;
                    }
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    GridLayoutManager gridLayoutManager = aigenActivity.mLayoutManager;
                    if (gridLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                        throw null;
                    }
                    View lastChild = gridLayoutManager.findViewByPosition(lastPosition);
                    if (lastChild != null) {
                        gridLayoutManager.getPosition(lastChild);
                    }
                    // Loads the next page when close to the end of the list
                    if (!aigenActivity.getRefreshRequested() && itemCount - lastPosition <= 3) {
                        // The flag is set before the checks below, so repeated scroll callbacks
                        // during a load launch no second worker; 20 items with last visible
                        // position 17 give a gap of 3 and reach here.
                        aigenActivity.setRefreshRequested(true);
                        if (!aigenActivity.getLastPageReached() && !aigenActivity.getGalleryItems().isEmpty()) {
                            // The worker gets the last visible position, and a launch without a
                            // dispatcher runs on Dispatchers.Default.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AigenWorker(aigenActivity, lastPosition, null));
                        }
                    }
                    break;
                }
                break;
            case 1:
                AigenCategoryActivity aigenCategoryActivity = (AigenCategoryActivity) this.target;
                // Nothing is measured once getHasNextPage() is false.
                if (aigenCategoryActivity.getHasNextPage()) {
                    StaggeredGridLayoutManager categoryLayoutManager = aigenCategoryActivity.mFeedLayoutManager;
                    if (categoryLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFeedLayoutManager");
                        throw null;
                    }
                    int categoryItemCount = categoryLayoutManager.getItemCount();
                    StaggeredGridLayoutManager staggeredGridLayoutManager = aigenCategoryActivity.mFeedLayoutManager;
                    if (staggeredGridLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFeedLayoutManager");
                        throw null;
                    }
                    // findLastVisibleItemPositions needs an array at least as long as the span
                    // count, so this two-slot array works only for one or two spans; the largest
                    // entry is taken as the last visible item.
                    int[] positions = new int[2];
                    staggeredGridLayoutManager.findLastVisibleItemPositions(positions);
                    Integer maxPosition = ArraysKt.maxOrNull(positions);
                    if (maxPosition != null) {
                        lastVisible = maxPosition;
                    }
                    // The threshold here is 2: 21 items with positions [18, 19] give 21 - 19 = 2
                    // and trigger a load, while 22 items do not.
                    if (!aigenCategoryActivity.isLoading() && categoryItemCount - lastVisible <= 2) {
                        aigenCategoryActivity.setLoading(true);
                        if (aigenCategoryActivity.getHasNextPage() && !aigenCategoryActivity.getFeedItems().isEmpty()) {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryPageLoader(aigenCategoryActivity, lastVisible, null, 1));
                        }
                    }
                    break;
                }
                break;
            case 2:
                AigenFeed aigenFeed = (AigenFeed) this.target;
                if (aigenFeed.getHasNextPage()) {
                    StaggeredGridLayoutManager feedLayoutManager = aigenFeed.mFeedLayoutManager;
                    if (feedLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFeedLayoutManager");
                        throw null;
                    }
                    int feedItemCount = feedLayoutManager.getItemCount();
                    StaggeredGridLayoutManager feedStaggeredManager = aigenFeed.mFeedLayoutManager;
                    if (feedStaggeredManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFeedLayoutManager");
                        throw null;
                    }
                    // Same two-span limit and threshold of 2 as the category branch, with the
                    // AigenFeed target supplying the flags and items.
                    int[] feedPositions = new int[2];
                    feedStaggeredManager.findLastVisibleItemPositions(feedPositions);
                    Integer feedMaxPosition = ArraysKt.maxOrNull(feedPositions);
                    if (feedMaxPosition != null) {
                        lastVisible = feedMaxPosition;
                    }
                    if (!aigenFeed.isLoading() && feedItemCount - lastVisible <= 2) {
                        aigenFeed.setLoading(true);
                        if (aigenFeed.getHasNextPage() && !aigenFeed.getFeedItems().isEmpty()) {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedPageLoader(aigenFeed, lastVisible, null, 1));
                        }
                    }
                    break;
                }
                break;
        }
    }
}
