/*
 * Receives location callbacks over Binder. Incoming transactions are unpacked into LocationResult
 * or LocationAvailability objects and passed to the abstract callback methods, which subclasses
 * implement. asInterface gives callers either the local implementation or a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends zzb implements LocationCallbackInterface {
    public LocationCallbackStub(String descriptor) {
		super(descriptor);
	}

	public static LocationCallbackInterface asInterface(IBinder binder) {
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        // Returns the in-process object when the binder is local. Otherwise it wraps the binder in
        // LocationCallbackProxy under the same descriptor.
        return queryLocalInterface instanceof LocationCallbackInterface ? (LocationCallbackInterface) queryLocalInterface : new LocationCallbackProxy(binder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override // com.google.android.gms.internal.location.zzb
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            LocationResult locationResult = zzc.zzb(parcel, LocationResult.CREATOR);
            onLocationResult(locationResult);
        } else {
            if (i != 2) {
                return false;
            }
            LocationAvailability locationAvailability = zzc.zzb(parcel, LocationAvailability.CREATOR);
            onLocationAvailability(locationAvailability);
        }
        return true;
    }
}
