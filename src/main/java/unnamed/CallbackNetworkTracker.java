package unnamed;

import android.content.Context;

/** Tracks the network through connectivity callbacks (API 24 and later). */
public final class CallbackNetworkTracker extends StateTracker {
    public CallbackNetworkTracker(Context appContext, CraftyApiClient taskExecutor) {
        super(appContext, taskExecutor);
    }
}
