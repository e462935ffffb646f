package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenFeed;

/** Ends the feed's loading state once a page load finished (AigenFeed.loadPage). */
public final class PageLoadedRunnable implements Runnable {
    public final AigenFeed feed;
    public final int id;

    public PageLoadedRunnable(AigenFeed feed, int id) {
        this.feed = feed;
        this.id = id;
    }

    @Override
    public void run() {
        feed.mFeedCategorySwipeRefreshLayout.setRefreshing(false);
    }
}
