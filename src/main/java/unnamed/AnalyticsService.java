/*
 * Binder interface with two remote calls. Each call takes a string, a Bundle of arguments and a
 * callback object handed to the remote side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AnalyticsService extends IInterface {
    void logEvent(String str, Bundle bundle, ResultCallback resultCallback) throws RemoteException;

    void sendRequest(String str, Bundle bundle, RequestCallback requestCallback) throws RemoteException;
}
