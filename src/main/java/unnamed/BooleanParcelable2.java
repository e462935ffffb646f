/*
 * Wraps one boolean as a parcelable value whose equality and hash depend only on that flag;
 * writeToParcel stores it as field 1 inside an object block opened by beginObject and closed by
 * finishObject with the returned start.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable2 extends SafeParcelBase
{
   public final boolean enabled;

   public BooleanParcelable2 (boolean enabled)
   {
      this.enabled = enabled;
   }

   @Override
   public final boolean equals (Object obj)
   {
      if (!(obj instanceof BooleanParcelable2))
         return false;
      return enabled == ((BooleanParcelable2) obj).enabled;
   }

   @Override
   public final int hashCode ()
   {
      return Arrays.hashCode (new Object[]
      {
         Boolean.valueOf(enabled)
      });
   }


   @Override
   public final void writeToParcel (Parcel parcel, int i)
   {
      int start = ParcelWriter.beginObject (20293, parcel);
      ParcelWriter.writeFieldHeader (parcel, 1, 4);
      // Stored as an int, 1 for true and 0 for false.
      parcel.writeInt (enabled ? 1 : 0);
      ParcelWriter.finishObject (start, parcel);
   }

   public static final Parcelable.Creator<BooleanParcelable2> CREATOR = new ParcelCreator (2);
}
