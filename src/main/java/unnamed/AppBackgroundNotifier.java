/*
 * Relays a background/foreground change to every registered app record. It copies the record map
 * under the shared lock so iteration works on a snapshot. For each record whose active flag is
 * set, it logs and walks that record's listeners. It calls each listener app's state consumer
 * onForeground only when the app is no longer backgrounded.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AppBackgroundNotifier implements BackgroundStateListener {
    public static final AtomicReference backgroundStateRef;

    static {
        backgroundStateRef = new AtomicReference();
    }

    @Override
    public final void onBackgroundStateChanged(boolean isBackgrounded) {
        Object lock = AppRecord.LOCK;
        synchronized (lock) {
            // Copy the values first so that iteration runs over a fixed list even if the map
            // changes.
            ArrayList<AppRecord> instances = new ArrayList(AppRecord.INSTANCES.values());
            for (AppRecord instance : instances) {
                if (instance.active.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (StateListener listener : (CopyOnWriteArrayList<StateListener>) instance.listeners) {
                        AppRecord app = listener.app;
                        // A change into the background only logs; nothing is invoked for it.
                        if (!isBackgrounded) {
                            ((StateConsumer) app.stateProvider.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
