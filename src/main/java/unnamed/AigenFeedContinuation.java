/*
 * Continuation object for the suspending AigenFeed.loadCategories call. It keeps the resumed
 * result and a state label. Resuming calls loadCategories again with itself as the continuation,
 * so the call carries on from its saved label.
 */
package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenFeed;

public final class AigenFeedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final AigenFeed feed;

    public AigenFeedContinuation(AigenFeed aigenFeed, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.feed = aigenFeed;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = AigenFeed.DEFAULT_TAB;
        return this.feed.loadCategories(0, this);
    }
}
