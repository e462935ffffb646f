package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenFeed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The feed's next page near the end of its list (PaginationScrollListener kind 2): loads the
 * current page (TaskRunnable2 kind 7 advances it after each page) and keeps the last seen
 * position in view.
 */
public final class FeedPageLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AigenFeed feed;
    public final int lastVisible;
    public final int kind;
    private int label;

    @SuppressWarnings("unchecked")
    public FeedPageLoader(AigenFeed feed, int lastVisible, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.feed = feed;
        this.lastVisible = lastVisible;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new FeedPageLoader(feed, lastVisible, completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((FeedPageLoader) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (feed.loadPage(feed.getCurrentPage(), lastVisible, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
