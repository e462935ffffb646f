/*
 * Holds a list of items, two flags and a details object, and writes them into a Parcel as numbered
 * fields 1, 2, 3 and 5 between a begin and a finish call. Each boolean is written as an int, 1 for
 * true and 0 for false, after a header with its field id and length 4, the byte size of an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListParcel extends ParcelableBase {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new IndexedParcelCreator(26);
    public final DetailsParcel details;

    public final List items;

    public final boolean enabled;

    public final boolean verified;

    public ItemListParcel(ArrayList items, boolean enabled, boolean verified, DetailsParcel details) {
        this.items = items;
        this.enabled = enabled;
        this.verified = verified;
        this.details = details;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position is passed to finishObject at the end, so every field written in
        // between belongs to this object.
        int i2 = ParcelWriter.beginObject(20293, parcel);
        // The list is written through an unmodifiable view of the same items.
        ParcelWriter.writeTypedList(parcel, 1, Collections.unmodifiableList(this.items), false);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.verified ? 1 : 0);
        ParcelWriter.writeParcelable(parcel, 5, this.details, i, false);
        ParcelWriter.finishObject(i2, parcel);
    }
}
