/*
 * Receiving side of a Binder interface whose descriptor string is passed to the base class. Each
 * incoming transaction goes through zzdd, which unpacks the Parcel and calls zze, left for a
 * subclass to implement.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdt;
import com.google.android.gms.internal.ads.zzbdu;

public abstract class AdInspectorClosedListenerStub extends zzbdt implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean zzdd(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Transaction code 1 is the only one handled. Any other code returns false and writes
        // nothing to reply.
        switch (code) {
            case 1:
                ResponseInfoParcel responseInfoParcel = (ResponseInfoParcel)zzbdu.zzb(data, ResponseInfoParcel.CREATOR);
                zzbdu.zzh(data);
                zze(responseInfoParcel);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
