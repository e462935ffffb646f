/*
 * Parcelable holding two strings, written as fields 2 and 3 inside one object header opened and
 * closed through ParcelWriter. Reading back goes through the shared SafeParcelCreator built with
 * 19.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class ParcelableStringPair extends SafeParcelBase {

    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new SafeParcelCreator(19);
    public String first;
    public String second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.first, false);
        ParcelWriter.writeString(parcel, 3, this.second, false);
        ParcelWriter.finishObject(header, parcel);
    }
}
