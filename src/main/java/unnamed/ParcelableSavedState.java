/*
 * Saved state that carries one extra Parcelable after the superclass's data. The parcel
 * constructor reads it with the given class loader, or SavedStateOwner's loader when none is
 * given; writeToParcel writes the superclass part first, then the Parcelable, matching that read
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends SavedStateBase {
    public static final Parcelable.Creator<ParcelableSavedState> CREATOR = new SavedStateCreator(7);
    public Parcelable parcelable;

    public ParcelableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            classLoader = SavedStateOwner.class.getClassLoader();
        }
        this.parcelable = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        super.writeToParcel(parcel, i2);
        parcel.writeParcelable(this.parcelable, 0);
    }

    public ParcelableSavedState(Parcelable superState) {
        super(superState);
    }
}
