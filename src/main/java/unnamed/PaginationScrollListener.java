package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenCategoryActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenFeed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Kinds 0 to 2 page in more feed items for the matching activity or feed. Any other kind updates a
 * scrollbar controller.
 */
public final class PaginationScrollListener extends RecyclerScrollListener {
    public final int kind;
    public final Object target;

    public PaginationScrollListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Page loads are launched on this scope, not on the activity.
        GlobalScope scope = GlobalScope.INSTANCE;
        int lastVisible = 0;
        switch (this.kind) {
            case 0:
                AigenActivity aigenActivity = (AigenActivity) this.target;
                if (aigenActivity.fetchPending) {
                    RecyclerLayoutManager layoutManager = aigenActivity.layoutManager;
                    if (layoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                        throw null;
                    }
                    int itemCount = layoutManager.itemCount();
                    LinearLayoutManager linearLayoutManager = aigenActivity.layoutManager;
                    if (linearLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                        throw null;
                    }
                    int lastPosition = linearLayoutManager.P0();
                    GridLayoutManager gridLayoutManager = aigenActivity.layoutManager;
                    if (gridLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                        throw null;
                    }
                    View lastChild = gridLayoutManager.R0(gridLayoutManager.v() - 1, -1, true, false);
                    if (lastChild != null) {
                        RecyclerLayoutManager.positionOf(lastChild);
                    }
                    // Loads the next page when close to the end of the list
                    if (!aigenActivity.refreshRequested && itemCount - lastPosition <= 3) {
                        aigenActivity.refreshRequested = true;
                        if (aigenActivity.fetchPending && !aigenActivity.galleryItems.isEmpty()) {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AigenWorker(aigenActivity, lastPosition, null));
                        }
                    }
                    break;
                }
                break;
            case 1:
                AigenCategoryActivity aigenCategoryActivity = (AigenCategoryActivity) this.target;
                if (aigenCategoryActivity.hasNextPage) {
                    RecyclerLayoutManager categoryLayoutManager = aigenCategoryActivity.feedLayoutManager;
                    if (categoryLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFeedLayoutManager");
                        throw null;
                    }
                    int categoryItemCount = categoryLayoutManager.itemCount();
                    StaggeredGridLayoutManager staggeredGridLayoutManager = aigenCategoryActivity.feedLayoutManager;
                    if (staggeredGridLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFeedLayoutManager");
                        throw null;
                    }
                    // One slot per span is filled in. When no maximum comes back, lastVisible
                    // stays 0, which makes the remaining-count test use the full item count.
                    int[] positions = new int[2];
                    staggeredGridLayoutManager.J0(positions);
                    Integer maxPosition = IntArrays.maxOrNull(positions);
                    if (maxPosition != null) {
                        lastVisible = maxPosition;
                    }
                    // The threshold here is two remaining items, compared with three for kind 0.
                    if (!aigenCategoryActivity.isLoading && categoryItemCount - lastVisible <= 2) {
                        aigenCategoryActivity.isLoading = true;
                        if (aigenCategoryActivity.hasNextPage && !aigenCategoryActivity.feedItems.isEmpty()) {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryPageLoader(aigenCategoryActivity, lastVisible, null, 1));
                        }
                    }
                    break;
                }
                break;
            case 2:
                AigenFeed aigenFeed = (AigenFeed) this.target;
                if (aigenFeed.hasNextPage) {
                    RecyclerLayoutManager feedLayoutManager = aigenFeed.feedLayoutManager;
                    if (feedLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFeedLayoutManager");
                        throw null;
                    }
                    int feedItemCount = feedLayoutManager.itemCount();
                    StaggeredGridLayoutManager feedStaggeredManager = aigenFeed.feedLayoutManager;
                    if (feedStaggeredManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFeedLayoutManager");
                        throw null;
                    }
                    int[] feedPositions = new int[2];
                    feedStaggeredManager.J0(feedPositions);
                    Integer feedMaxPosition = IntArrays.maxOrNull(feedPositions);
                    if (feedMaxPosition != null) {
                        lastVisible = feedMaxPosition;
                    }
                    // Same rule as the category screen: a load starts at two or fewer remaining
                    // items, and the loading flag is set before launching.
                    if (!aigenFeed.isLoading && feedItemCount - lastVisible <= 2) {
                        aigenFeed.isLoading = true;
                        if (aigenFeed.hasNextPage && !aigenFeed.feedItems.isEmpty()) {
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedPageLoader(aigenFeed, lastVisible, null, 1));
                        }
                    }
                    break;
                }
                break;
            default:
                ScrollbarController scroller = (ScrollbarController) this.target;
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                int minRange = scroller.minRange;
                int verticalRange = scroller.recyclerView.computeVerticalScrollRange();
                int height = scroller.height;
                // A bar is needed only when the content is larger than the view and the view is at
                // least minRange long.
                scroller.needVerticalScrollbar = verticalRange - height > 0 && height >= minRange;
                int horizontalRange = scroller.recyclerView.computeHorizontalScrollRange();
                int width = scroller.width;
                scroller.needHorizontalScrollbar = horizontalRange - width > 0 && width >= minRange;
                boolean needVertical = scroller.needVerticalScrollbar;
                if (needVertical || scroller.needHorizontalScrollbar) {
                    if (needVertical) {
                        float heightValue = height;
                        // The centre maps the middle of the visible window onto the track: (250 +
                        // 0) * 500 / 2000 = 62 at offset 0.
                        scroller.verticalThumbCenterY = (int) ((heightValue / 2.0f + verticalOffset) * heightValue / verticalRange);
                        // The thumb length is proportional to the visible fraction, capped at the
                        // view size. Height 500 with range 2000 gives 125.
                        scroller.verticalThumbHeight = Math.min(height, (height * height) / verticalRange);
                    }
                    if (scroller.needHorizontalScrollbar) {
                        float widthValue = width;
                        scroller.horizontalThumbCenterX = (int) ((widthValue / 2.0f + horizontalOffset) * widthValue / horizontalRange);
                        scroller.horizontalThumbWidth = Math.min(width, (width * width) / horizontalRange);
                    }
                    int state = scroller.state;
                    // Only states 0 and 1 move to 1. Any other state is left for the controller to
                    // handle.
                    if (state == 0 || state == 1) {
                        scroller.setState(1);
                    }
                } else if (scroller.state != 0) {
                    scroller.setState(0);
                }
                break;
        }
    }
}
