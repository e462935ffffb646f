package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * AigenActivity's background steps: (activity, offset, null) loads the gallery page after the
 * given position (PaginationScrollListener); (activity, null, 3) reloads the gallery from the
 * start (swipe refresh); (activity, null, 4) reads the queue count and the limits again.
 */
public final class AigenWorker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AigenActivity activity;
    public final Integer offset;
    public final Integer optionId;
    private int label;

    @SuppressWarnings("unchecked")
    public AigenWorker(AigenActivity activity, Integer offset, Integer optionId, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.activity = activity;
        this.offset = offset;
        this.optionId = optionId;
    }

    public AigenWorker(AigenActivity activity, Integer offset, Integer optionId) {
        this(activity, offset, optionId, null);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new AigenWorker(activity, offset, optionId, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((AigenWorker) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (optionId == null || optionId != 4) {
                    // The next page starts after the items already shown.
                    final int from = offset != null ? activity.getGalleryItems().size() : 0;
                    activity.runOnUiThread(() -> activity.loadGalleryPage(from, GalleryRequest.PAGE_SIZE));
                    return Unit.INSTANCE;
                }
                label = 1;
                if (AigenActivity.Companion.refreshQueueCount(activity, this) == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                if (label == 1) {
                    ResultKt.throwOnFailure(result);
                }
                label = 2;
                if (AigenActivity.Companion.refreshUserLimits(activity, this) == suspended) {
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
