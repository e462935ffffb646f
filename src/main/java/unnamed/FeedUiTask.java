package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenFeed;

/**
 * Runs on the UI thread before the AI feed reloads on swipe-refresh (kind 0): empties the feed
 * and category lists and tells their adapters, so the reload starts from a clean screen.
 */
public final class FeedUiTask implements Runnable {
    public final AigenFeed feed;
    public final int kind;

    public FeedUiTask(AigenFeed feed, int kind) {
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    public void run() {
        feed.getFeedItems().clear();
        feed.getFeedAdapter().notifyDataSetChanged();
        feed.getCategoryItems().clear();
        feed.getCategoryAdapter().notifyDataSetChanged();
    }
}
