package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenFeed;

/** Scrolls the feed to the position seen before a page was added (AigenFeed.loadPage). */
public final class PageIndexRunnable implements Runnable {
    public final AigenFeed feed;
    public final int index;
    public final int id;

    public PageIndexRunnable(AigenFeed feed, int index, int id) {
        this.feed = feed;
        this.index = index;
        this.id = id;
    }

    @Override
    public void run() {
        feed.smoothScrollFeedTo(index);
    }
}
