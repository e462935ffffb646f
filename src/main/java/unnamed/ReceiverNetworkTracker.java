package unnamed;

import android.content.Context;

/** Tracks the network through the connectivity broadcast (before API 24). */
public final class ReceiverNetworkTracker extends StateTracker {
    public ReceiverNetworkTracker(Context appContext, CraftyApiClient taskExecutor) {
        super(appContext, taskExecutor);
    }
}
