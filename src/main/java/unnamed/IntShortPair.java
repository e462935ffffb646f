/*
 * Holds an int and two shorts as an Android Parcelable value, comparing and hashing all three
 * fields together and writing them to a parcel as numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IntShortPair extends i1 {
  public static final Parcelable.Creator<IntShortPair> CREATOR = new ParcelCreator(19);
  public final int version;
  public final short major;
  public final short minor;

  public IntShortPair(int i, short s, short s2) {
    this.version = i;
    this.major = s;
    this.minor = s2;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof IntShortPair other)) {
      return false;
    }

    return version == other.version && major == other.major && minor == other.minor;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(
        new Object[] {
          Integer.valueOf(version), Short.valueOf(major), Short.valueOf(minor),
        });
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int header = ParcelWriter.beginObject(20293, out);
    // Each field gets a header with id 1, 2 or 3 and size 4; the shorts are widened and written
    // with writeInt, so all three fields take four bytes each.
    ParcelWriter.writeFieldHeader(out, 1, 4);
    out.writeInt(version);
    ParcelWriter.writeFieldHeader(out, 2, 4);
    out.writeInt(major);
    ParcelWriter.writeFieldHeader(out, 3, 4);
    out.writeInt(minor);
    ParcelWriter.finishObject(header, out);
  }
}
