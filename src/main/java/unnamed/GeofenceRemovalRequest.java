/*
 * Parcelable request that carries a list of geofence ids, a PendingIntent and a tag string,
 * written in the SafeParcelable field-numbered layout. The CREATOR rebuilds it from a parcel, and
 * writeToParcel emits fields 1 to 3 inside a size header.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbs;

import java.util.List;

public final class GeofenceRemovalRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeofenceRemovalRequest> CREATOR = new CreatorFactory(2);
    public final zzbs geofenceIds;
    public final PendingIntent pendingIntent;
    public final String tag;

    public GeofenceRemovalRequest(List list, PendingIntent pendingIntent2, String str) {
        this.geofenceIds = list == null ? zzbs.zzi() : zzbs.zzj(list);
        this.pendingIntent = pendingIntent2;
        this.tag = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader reserves a size slot that finishHeader fills in after fields 1 to 3 are
        // written, so these two calls must bracket every field write.
        int headerPosition = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeStringList(parcel, 1, this.geofenceIds);
        ParcelWriter.writeParcelable(parcel, 2, this.pendingIntent, i, false);
        ParcelWriter.writeString(parcel, 3, this.tag, false);
        ParcelWriter.finishHeader(headerPosition, parcel);
    }
}
