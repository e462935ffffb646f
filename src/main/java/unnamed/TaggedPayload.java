/*
 * Parcelable value that carries a byte array and three strings. Equality and hashing are
 * content-based over all four fields. writeToParcel stores them as field ids 2 to 5 inside a
 * header. tag is the only field not passed to Checks.checkNotNull.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TaggedPayload extends ParcelableBase {
   public static final Parcelable.Creator<TaggedPayload> CREATOR = new ParcelCreator(23);
   public final byte[] data;
   public final String name;
   public final String tag;
   public final String label;

   public TaggedPayload(String name, String tag, String label, byte[] data) {
      Checks.checkNotNull(data);
      // The array reference is kept as passed, so equals and hashCode read its contents at the
      // time they are called.
      this.data = data;
      Checks.checkNotNull(name);
      this.name = name;
      this.tag = tag;
      Checks.checkNotNull(label);
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof TaggedPayload)) {
         return false;
      } else {
         TaggedPayload payload = (TaggedPayload) other;
         // Arrays.equals compares the bytes element by element, so two payloads holding equal
         // contents in different arrays are equal.
         if (Arrays.equals(this.data, payload.data) && ObjectsUtil.equals(this.name, payload.name) && ObjectsUtil.equals(this.tag, payload.tag) && ObjectsUtil.equals(this.label, payload.label)) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final int hashCode() {
      byte[] payloadData = this.data;
      String payloadName = this.name;
      String payloadTag = this.tag;
      String payloadLabel = this.label;
      // The array's content hash is boxed in place of the array itself, which keeps hashCode
      // consistent with the content-based equals.
      return Arrays.hashCode(new Object[]{Arrays.hashCode(payloadData), payloadName, payloadTag, payloadLabel});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // beginHeader returns a value that finishHeader needs after the last field. Every field must
      // be written between the two calls.
      int header = ParcelWriter.beginHeader(20293, dest);
      byte[] payloadData = this.data;
      ParcelWriter.writeByteArray(dest, 2, payloadData, false);
      String payloadName = this.name;
      ParcelWriter.writeString(dest, 3, payloadName, false);
      String payloadTag = this.tag;
      ParcelWriter.writeString(dest, 4, payloadTag, false);
      String payloadLabel = this.label;
      ParcelWriter.writeString(dest, 5, payloadLabel, false);
      ParcelWriter.finishHeader(header, dest);
   }
}
