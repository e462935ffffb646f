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
 * The AI feed's reload on swipe-refresh (kind 3): back to page 1, the categories first, then the
 * first feed page. FeedUiTask has emptied both lists just before.
 */
public final class FeedLoadJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AigenFeed feed;
    public final int kind;
    private int label;

    @SuppressWarnings("unchecked")
    public FeedLoadJob(AigenFeed feed, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FeedLoadJob(feed, completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((FeedLoadJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                feed.setCurrentPage(1);
                label = 1;
                if (feed.loadCategories(1, this) == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                if (label == 1) {
                    ResultKt.throwOnFailure(result);
                }
                label = 2;
                if (feed.loadPage(1, 0, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
