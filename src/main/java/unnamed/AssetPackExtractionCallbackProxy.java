/*
 * Sends a Bundle over a Binder to a remote extraction-callback interface, using the parent proxy's
 * obtainParcel and transact helpers.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AssetPackExtractionCallbackProxy extends AssetPackServiceProxy {

    public AssetPackExtractionCallbackProxy(final IBinder her) {
        super(her, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback", 1);
    }

    public final void sendExtractionBundle(final Bundle bundle) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        final int flag = ParcelConstants.DEFAULT_FLAG;
        // The leading 1 is written ahead of the bundle's data, and transaction code 3 picks the
        // remote call that reads them in that order.
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        this.transact(3, obtainParcel);
    }
}
