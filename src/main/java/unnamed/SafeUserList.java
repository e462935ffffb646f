/*
 * Wraps a non-null list as a Parcelable whose equality ignores order and duplicates: two lists are
 * equal when each contains all of the other's items. It writes the list as field 1 inside a header
 * block, and CREATOR (ParcelCreator kind 23) reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class SafeUserList extends SafeParcelableBase {
    public static final Parcelable.Creator<SafeUserList> CREATOR = new ParcelCreator(23);

    public final List items;

    public SafeUserList(ArrayList items) {
        Checks.checkNotNull(items);
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SafeUserList)) return false;
        List otherItems = ((SafeUserList) obj).items;
        List ownItems = items;
        return ownItems.containsAll(otherItems) && otherItems.containsAll(ownItems);
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet keeps hashCode in line with equals: [a,b,a] and [b,a] both hash from
        // the set {a,b}.
        return Arrays.hashCode(new Object[]{new HashSet(items)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeList(parcel, 1, items, false);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
