package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenCategoryActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A category screen's reload on swipe-refresh (kind 1): loads the category's posts from page 1,
 * with no scroll afterwards. AigenUiTask has emptied the list just before.
 */
public final class AigenLoadJob extends SteppedJob {
    public final AigenCategoryActivity activity;
    public final int kind;

    public AigenLoadJob(AigenCategoryActivity activity, Continuation<?> completion, int kind) {
        super(completion);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AigenLoadJob(activity, completion, kind);
    }

    @Override
    protected Object step(int index) {
        return activity.loadCategoryPosts(1, AigenCategoryActivity.NO_POSITION, this);
    }
}
