package unnamed;

import android.content.Context;

/** A state tracked through a broadcast: kind 0 charging, 1 battery level, 2 storage. */
public final class BroadcastStateTracker extends StateTracker {
    public final int kind;

    public BroadcastStateTracker(Context appContext, CraftyApiClient taskExecutor, int kind) {
        super(appContext, taskExecutor);
        this.kind = kind;
    }
}
