package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenFeed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The feed's next page near the end of its list (PaginationScrollListener kind 2): loads the
 * current page (TaskRunnable2 kind 7 advances it after each page) and keeps the last seen
 * position in view.
 */
public final class FeedPageLoader extends SteppedJob {
    public final AigenFeed feed;
    public final int lastVisible;
    public final int kind;

    public FeedPageLoader(AigenFeed feed, int lastVisible, Continuation<?> completion, int kind) {
        super(completion);
        this.feed = feed;
        this.lastVisible = lastVisible;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FeedPageLoader(feed, lastVisible, completion, kind);
    }

    @Override
    protected Object step(int index) {
        return feed.loadPage(feed.getCurrentPage(), lastVisible, this);
    }
}
