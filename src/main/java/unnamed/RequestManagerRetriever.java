/*
 * Hands out RequestManager instances by calling thread and context. Off the main thread, or for an
 * Application or another non-activity context, one application-wide manager is created lazily and
 * shared. On the main thread an AppContextProvider gets its own manager, cached in the tracker's
 * map under its cacheKey and created with a lifecycle listener on first use. getApplicationManager
 * and getRequestManager call each other, unwrapping ContextWrapper chains until one of these cases
 * applies.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public final class RequestManagerRetriever implements Handler.Callback {
    public static final SwitchableAdapter FACTORY = new SwitchableAdapter(23);
    public volatile RequestManager applicationManager;
    public final ConnectivityMonitor connectivityFactory;
    public final RequestManagerTracker tracker;

    public RequestManagerRetriever() {
        ConnectivityMonitor monitor;
        RequestManagerTracker tracker = new RequestManagerTracker(FACTORY);
        this.tracker = tracker;
        // The no-op monitor is used only when DebugFlags.isDebug and isEnabled are both true; in
        // every other case CodecHelper(25) is used.
        if (!DebugFlags.isDebug || !DebugFlags.isEnabled) {
            monitor = new CodecHelper(25);
        } else {
            monitor = new NoOpConnectivityMonitor();
        }
        this.connectivityFactory = monitor;

    }

    /**
     * Walks ContextWrapper base contexts until an Activity is found, and returns null when the
     * chain ends without one.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public final RequestManager getRequestManager(AppContextProvider context) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Work off the main thread never gets a per-provider manager.
            return getApplicationManager(context.getApplicationContext());
        }
        if (context.isDestroyed()) {
            Logger2.warn("You cannot start a load for a destroyed activity");
            return null;
        }
        ConnectivityMonitor connectivityMonitor = this.connectivityFactory;
        connectivityMonitor.register(context);
        Activity findActivity = findActivity(context);
        // True when no Activity backs the context or the Activity is not finishing; only then does
        // a newly created manager resume its requests.
        boolean isChangingConfigurations = findActivity == null || !findActivity.isFinishing();
        com.bumptech.glide.a glide = com.bumptech.glide.a.a(context.getApplicationContext());
        CacheKey2 cacheKey = context.cacheKey;
        ComponentWrapper componentWrapper = context.getComponentWrapper();
        RequestManagerTracker requestManagerTracker = this.tracker;
        HashMap managers = (HashMap) requestManagerTracker.managers;
        Utils.assertMainThread();
        Utils.assertMainThread();
        // Repeated calls on one provider return the same manager, because the lookup reuses any
        // manager already stored for that cacheKey.
        RequestManager requestManager = (RequestManager) managers.get(cacheKey);
        if (requestManager == null) {
            KeyedTarget keyedTarget = new KeyedTarget(cacheKey);
            LifecycleListener2 lifecycle = new LifecycleListener2(requestManagerTracker, componentWrapper);
            RequestManager requestManager2 = new RequestManager(glide, keyedTarget, lifecycle, context);
            managers.put(cacheKey, requestManager2);
            // A RemovalListener holding the tracker and key is attached to the new manager's
            // KeyedTarget.
            keyedTarget.addListener(new RemovalListener(requestManagerTracker, cacheKey));
            if (isChangingConfigurations) {
                requestManager2.resumeRequests();
            }
            return requestManager2;
        }
        return requestManager;
    }

    public final RequestManager getApplicationManager(Context context) {
        if (context == null) {
            Logger2.warn("You cannot start a load on a null Context");
            return null;
        }
        // Example: on the main thread, a ContextWrapper around an AppContextProvider recurses once
        // onto its base and ends in getRequestManager.
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof AppContextProvider) {
                return getRequestManager((AppContextProvider) context);
            }
            if (context instanceof ContextWrapper) {
                ContextWrapper contextWrapper = (ContextWrapper) context;
                if (contextWrapper.getBaseContext().getApplicationContext() != null) {
                    return getApplicationManager(contextWrapper.getBaseContext());
                }
            }
        }
        // Double-checked creation. The volatile field lets threads skip the lock once a manager
        // exists, and the second check inside the lock stops two threads from both creating one.
        if (this.applicationManager == null) {
            synchronized (this) {
                if (this.applicationManager == null) {
                    com.bumptech.glide.a glide = com.bumptech.glide.a.a(context.getApplicationContext());
                    CodecHelper codecHelper = new CodecHelper(13);
                    JobKeys jobKeys = new JobKeys(27);
                    Context applicationContext = context.getApplicationContext();
                    this.applicationManager = new RequestManager(glide, codecHelper, jobKeys, applicationContext);
                }
            }
        }
        return this.applicationManager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return false;
    }
}
