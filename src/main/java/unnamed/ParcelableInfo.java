/*
 * Parcelable record of two strings and two ints. writeToParcel writes them as numbered fields 2 to
 * 5 inside one object header, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new CreatorTable(27);
    public final String sourceId;
    public final String sourceName;
    public final int priority;
    public final int count;

    public ParcelableInfo(int priority, int count, String sourceId, String sourceName) {
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.priority = priority;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed back to finishObjectHeader after the last field, so
        // every field write has to stay between the two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.sourceId, false);
        ParcelWriter.writeString(parcel, 3, this.sourceName, false);
        // Each int field gets a header with its id and 4, the byte size of an int, before the
        // value itself.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.priority);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
