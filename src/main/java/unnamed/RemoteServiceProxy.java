/*
 * Binder proxy that passes the IBinder, the interface descriptor and the transaction id to
 * AssetPackServiceProxy and adds nothing of its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends AssetPackServiceProxy implements RemoteServiceApi {
    public RemoteServiceProxy(IBinder iBinder, String descriptor, int transactionId) {
        super(iBinder, descriptor, transactionId);
    }
}
