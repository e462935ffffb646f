/*
 * Carries six booleans across a Parcel in the field-tagged layout that ParcelWriter builds. Each
 * flag is written as an int 1 or 0 under its own field id, 1 to 6. CREATOR comes from
 * CreatorFactory(0).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafetyFlags extends AbstractSafeParcelable {

    public static final Parcelable.Creator<SafetyFlags> CREATOR = new CreatorFactory(0);

    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final boolean flagFive;
    public final boolean flagSix;

    public SafetyFlags(boolean flagOne, boolean flagTwo, boolean flagThree,
                        boolean flagFour, boolean flagFive, boolean flagSix) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.flagFive = flagFive;
        this.flagSix = flagSix;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns a start position that finishObject must receive after the last
        // field, so every field is written between the two calls.
        int startPos = ParcelWriter.beginObject(20293, dest);
        // Each header gives the field id and size 4, the byte width of the int that follows. For
        // example, flagThree true writes header (3, 4) and then 1.
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.flagOne ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.flagTwo ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.flagThree ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(this.flagFour ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(this.flagFive ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 6, 4);
        dest.writeInt(this.flagSix ? 1 : 0);
        ParcelWriter.finishObject(startPos, dest);
    }
}
