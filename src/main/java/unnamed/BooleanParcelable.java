package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link Parcelable} variant of a {@code boolean} value.
 */
public final class BooleanParcelable extends AbstractSafeParcelable {

  /**
   * The boolean value represented by this {@link BooleanParcelable}.
   */
  public final boolean enabled;

  /**
   * Initializes a parcelable with the given {@code enabled} value.
   */
  public BooleanParcelable(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int dataPos =  ParcelWriter.beginObjectHeader(20293, parcel);

    // Field 1 is a 4-byte int, 1 for true and 0 for false; the reader must use the same field id.
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.enabled ? 1 : 0);

    // Must come after every field so the header brackets the whole object.
    ParcelWriter.finishObjectHeader(dataPos, parcel);
  }

  /**
   * Creator used to rebuild the Parcelable.
   */
  public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelCreatorFactory(13);
}
