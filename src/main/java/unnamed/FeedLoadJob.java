package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenFeed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The AI feed's reload on swipe-refresh (kind 3): back to page 1, the categories first, then the
 * first feed page. FeedUiTask has emptied both lists just before.
 */
public final class FeedLoadJob extends SteppedJob {
    public final AigenFeed feed;
    public final int kind;

    public FeedLoadJob(AigenFeed feed, Continuation<?> completion, int kind) {
        super(completion);
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FeedLoadJob(feed, completion, kind);
    }

    @Override
    protected int steps() {
        return 2;
    }

    @Override
    protected Object step(int index) {
        if (index == 0) {
            feed.setCurrentPage(1);
            return feed.loadCategories(1, this);
        }
        return feed.loadPage(1, 0, this);
    }
}
