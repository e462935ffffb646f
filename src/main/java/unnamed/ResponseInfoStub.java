/*
 * Binder stub for response info. asInterface returns an in-process object when one is registered
 * and otherwise a proxy. The transaction handler maps codes 1 to 6 onto the abstract getters,
 * writing "no exception" and then the result into the reply. Subclasses supply the getters and
 * pass the interface descriptor to the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdt;
import com.google.android.gms.internal.ads.zzbdu;

import java.util.List;

public abstract class ResponseInfoStub extends zzbdt implements IResponseInfo {
    /**
     * queryLocalInterface finds an object only if the binder was registered with this exact
     * descriptor; otherwise calls go through a ResponseInfoProxy. A null binder gives null.
     */
    public static IResponseInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        return localInterface instanceof IResponseInfo ? (IResponseInfo) localInterface : new ResponseInfoProxy(binder);
    }

    @Override // com.google.android.gms.internal.ads.zzbdt
    public final boolean zzdd(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each handled code writes the no-exception marker before its result, so the reading side
        // must read them in that order.
        switch (code) {
            case 1:
                String adapterClassName = getAdapterClassName();
                reply.writeNoException();
                reply.writeString(adapterClassName);
                return true;
            case 2:
                String responseId = getResponseId();
                reply.writeNoException();
                reply.writeString(responseId);
                return true;
            case 3:
                List adapterResponses = getAdapterResponses();
                reply.writeNoException();
                reply.writeTypedList(adapterResponses);
                return true;
            case 4:
                AdapterResponseParcel loadedResponse = getLoadedAdapterResponse();
                reply.writeNoException();
                // Parcelables, possibly null, are written through zzbdu.zzd, while strings and the
                // list use the Parcel methods directly.
                zzbdu.zzd(reply, loadedResponse);
                return true;
            case 5:
                Bundle extras = getResponseExtras();
                reply.writeNoException();
                zzbdu.zzd(reply, extras);
                return true;
            case 6:
                String adapterName = getAdapterName();
                reply.writeNoException();
                reply.writeString(adapterName);
                return true;
            // Unknown codes return false so the caller knows the transaction was not handled.
            default:
                return false;
        }
    }

    /**
     * The descriptor is passed to the base class, which asInterface relies on for local lookup.
     */
    public ResponseInfoStub(String descriptor) {
        super(descriptor);
    }
}
