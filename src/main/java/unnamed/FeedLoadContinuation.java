/*
 * Continuation for AigenFeed.loadPage: invokeSuspend stores the resumed result, sets the top bit
 * of label, then calls loadPage again with the arguments 0, 0 and itself.
 */
package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenFeed;

public final class FeedLoadContinuation extends ContinuationBase {
    public Object result;

    public int index;

    public int label;

    public final AigenFeed feed;

    public FeedLoadContinuation(AigenFeed feed, ContinuationBase completion) {
        super(completion);
        this.feed = feed;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= 0x80000000;
        return feed.loadPage(0, 0, this);
    }
}
