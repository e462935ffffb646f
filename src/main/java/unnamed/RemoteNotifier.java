/*
 * Binder interface with one call that signals completion to a remote process.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteNotifier extends IInterface {

    void notifyComplete() throws RemoteException;
}
