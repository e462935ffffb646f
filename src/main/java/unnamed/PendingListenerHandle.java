package unnamed;

import java.util.Set;

/**
 * A registration made before the connector exists: entries collects what is asked meanwhile, and
 * delegate is the connector's own registration once it is made.
 */
public final class PendingListenerHandle implements ListenerHandle {
    public Set entries;
    public volatile ListenerHandle delegate;
}
