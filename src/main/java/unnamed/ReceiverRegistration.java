/*
 * Shares two untyped slots, host and receiver, among several unrelated behaviours. Each method
 * casts them to the types it expects, so it works only when the matching constructor filled them.
 * register and unregister manage an IntentReceiver on the owner's context. wrapMenuItem caches one
 * MenuItemWrapper per CompatMenuItem. isVisibleOnScreen and release act on a ViewOperation, call
 * issues a remote ad load, and createFactory builds a file and URI loader factory for a Class.
 * Subclasses supply the lifecycle callbacks and the intent filter.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public abstract class ReceiverRegistration implements LoaderFactoryProvider {
    /**
     * Its type depends on use: AdRequestParams, a list of Slots, a ReceiverOwner, a Class, a
     * CancelSignal or a WrapperMap.
     */
    public Object host;
    /**
     * Its type depends on use: a remote service, a Context, an IntentReceiver or a ViewOperation.
     */
    public Object receiver;

    public ReceiverRegistration(Context context, AdRequestParams params) {
        this.receiver = RemoteServices.create(context);
        context.getApplicationContext();
        this.host = params;
    }

    /**
     * Fills the list with capacity new Slots; zero or a negative value gives an empty list.
     */
    public ReceiverRegistration(int capacity) {
        this.host = new ArrayList();
        for (int i = 0; i < capacity; i++) {
            ((ArrayList) this.host).add(new Slot());
        }
    }

    public ReceiverRegistration(Context context) {
        this.receiver = context;
    }

    public ReceiverRegistration(Object receiver, Object host) {
        this.receiver = receiver;
        this.host = host;
    }

    public ReceiverRegistration(ReceiverOwner owner) {
        this.host = owner;
    }

    public abstract void onCreate();

    public abstract IntentFilter createIntentFilter();

    public abstract void onDestroy();

    public abstract int getEventCount();

    public abstract void onEvent(Event event);

    @Override
    public LoaderFactory createFactory(ConnectedSession connectedSession) {
        // host must be the Class that both the File and the Uri loaders are built for.
        Class cls = (Class) this.host;
        return new FileUriLoaderFactory((Context) this.receiver, connectedSession.build(File.class, cls), connectedSession.build(Uri.class, cls), cls);
    }

    public void call() {
        try {
            ((RemoteAdService) this.receiver).load(((AdRequestParams) this.host).request);
        } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }

    public void register() {
        // Unregistering first means a repeated call cannot leave two registrations.
        unregister();
        IntentFilter createIntentFilter = createIntentFilter();
        // A filter with no actions registers nothing.
        if (createIntentFilter.countActions() != 0) {
            // unregister has just cleared receiver, so each registration creates a new
            // IntentReceiver.
            if (this.receiver == null) {
                this.receiver = new IntentReceiver(this, 0);
            }
            ((ReceiverOwner) this.host).context.registerReceiver((IntentReceiver) this.receiver, createIntentFilter);
        }
    }

    public void unregister() {
        IntentReceiver intentReceiver = (IntentReceiver) this.receiver;
        if (intentReceiver != null) {
            try {
                ((ReceiverOwner) this.host).context.unregisterReceiver(intentReceiver);
            } catch (IllegalArgumentException unused) {
            }
            this.receiver = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatMenuItem = (CompatMenuItem) menuItem;
        // The cache map is created on first use.
        if (this.host == null) {
            this.host = new WrapperMap(0);
        }
        MenuItem menuItem2 = (MenuItem) ((WrapperMap) this.host).get(compatMenuItem);
        // The same CompatMenuItem always gets back the wrapper cached for it.
        if (menuItem2 != null) {
            return menuItem2;
        }
        menuItem2 = new MenuItemWrapper((Context) this.receiver, compatMenuItem);
        ((WrapperMap) this.host).put(compatMenuItem, menuItem2);
        return menuItem2;
    }

    public abstract void onStop();

    public boolean isVisibleOnScreen() {
        ViewOperation operation = (ViewOperation) this.receiver;
        View view = operation.owner.view;
        view.getClass();
        // A fully transparent visible view counts as invisible (4).
        int i = 4;
        // Maps visibility to a state code: 2 is visible, 3 is gone (8), and 4 is invisible (4) or
        // fully transparent.
        if (view.getAlpha() != 0.0f || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            if (visibility == 0) {
                i = 2;
            } else if (visibility != 4) {
                if (visibility == 8) {
                    i = 3;
                } else {
                    // An unknown visibility is passed to Failures.illegalArgument, and the method
                    // returns false.
                    Failures.illegalArgument(MessageFormatter.format(visibility, "Unknown visibility "));
                    return false;
                }
            }
        }
        int i2 = operation.state;
        // True when the codes match or neither is 2. Example: view 3 and state 4 give true; view 2
        // and state 4 give false.
        return i == i2 || (i != 2 && i2 != 2);
    }

    public abstract void onPause();

    public void release() {
        ViewOperation operation = (ViewOperation) this.receiver;
        CancelSignal signal = (CancelSignal) this.host;
        Set set = operation.signals;
        // The operation completes only when this removal empties the set of signals.
        if (set.remove(signal) && set.isEmpty()) {
            operation.complete();
        }
    }

    public abstract void onResume();

    public abstract void onStart();
}
