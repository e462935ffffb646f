package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenCategoryActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The next page of a feed category near the end of its list (PaginationScrollListener kind 1):
 * loads page currentPage + 1 and keeps the last seen position in view.
 */
public final class CategoryPageLoader extends SteppedJob {
    public final AigenCategoryActivity activity;
    public final int lastVisible;
    public final int kind;

    public CategoryPageLoader(AigenCategoryActivity activity, int lastVisible, Continuation<?> completion, int kind) {
        super(completion);
        this.activity = activity;
        this.lastVisible = lastVisible;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new CategoryPageLoader(activity, lastVisible, completion, kind);
    }

    @Override
    protected Object step(int index) {
        return activity.loadCategoryPosts(activity.getCurrentPage() + 1, lastVisible, this);
    }
}
