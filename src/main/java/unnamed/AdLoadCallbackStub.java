/*
 * Binder stub that decodes incoming ad-load callback transactions and turns them into the abstract
 * zzb and zzc calls that subclasses implement.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdt;
import com.google.android.gms.internal.ads.zzbdu;

public abstract class AdLoadCallbackStub extends zzbdt implements AdLoadCallbackApi {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean zzdd(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Transaction 1 carries no payload; transaction 2 reads a ResponseInfoParcel from the data
        // parcel before dispatching; any other code returns false, so the binder treats it as
        // unhandled.
        if (code == 1) {
            zzb();
        } else {
            if (code != 2) {
                return false;
            }
            ResponseInfoParcel responseInfoParcel = (ResponseInfoParcel) zzbdu.zzb(data, ResponseInfoParcel.CREATOR);
            zzbdu.zzh(data);
            zzc(responseInfoParcel);
        }
        reply.writeNoException();
        return true;
    }
}
