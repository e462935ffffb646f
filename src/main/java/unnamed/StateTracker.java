package unnamed;

import android.content.Context;

/** Tracks one device state (charging, battery, network, storage) for the client's executor. */
public abstract class StateTracker {
    public final Context appContext;
    public final CraftyApiClient taskExecutor;

    public StateTracker(Context appContext, CraftyApiClient taskExecutor) {
        this.appContext = appContext;
        this.taskExecutor = taskExecutor;
    }
}
