package unnamed;

/** The network trackers' log tag. */
public final class NetworkTrackers {
    public static final String TAG = "NetworkStateTracker";

    private NetworkTrackers() {
    }
}
