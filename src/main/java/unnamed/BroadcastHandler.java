package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The client's handler on the main looper for broadcasts. */
public final class BroadcastHandler extends Handler {
    public final CraftyApiClient client;

    public BroadcastHandler(CraftyApiClient client, Looper looper) {
        super(looper);
        this.client = client;
    }
}
