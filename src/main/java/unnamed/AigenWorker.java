package unnamed;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * AigenActivity's background steps: (activity, offset, null) loads the gallery page after the
 * given position (PaginationScrollListener); (activity, null, 3) reloads the gallery from the
 * start (swipe refresh); (activity, null, 4) reads the queue count and the limits again.
 */
public final class AigenWorker extends SteppedJob {
    public final AigenActivity activity;
    public final Integer offset;
    public final Integer optionId;

    public AigenWorker(AigenActivity activity, Integer offset, Integer optionId, Continuation<?> completion) {
        super(completion);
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

    /** Every option but 4 is the one page load; 4 reads the queue count, then the limits. */
    @Override
    protected int steps() {
        return optionId == null || optionId != 4 ? 1 : 2;
    }

    @Override
    protected Object step(int index) {
        if (optionId == null || optionId != 4) {
            // The next page starts after the items already shown.
            final int from = offset != null ? activity.getGalleryItems().size() : 0;
            activity.runOnUiThread(() -> activity.loadGalleryPage(from, GalleryRequest.PAGE_SIZE));
            return Unit.INSTANCE;
        }
        if (index == 0) {
            return AigenActivity.Companion.refreshQueueCount(activity, this);
        }
        return AigenActivity.Companion.refreshUserLimits(activity, this);
    }
}
