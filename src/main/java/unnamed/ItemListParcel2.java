/*
 * Parcelable pair of a string list and a ParcelItem list, rebuilt from a Parcel in the order
 * writeToParcel writes them: strings first, then items.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemListParcel2 implements Parcelable
{
	public static final Parcelable.Creator<ItemListParcel2> CREATOR = new ParcelCreator(6);
	public final ArrayList strings;
    public final ArrayList items;

    public ItemListParcel2(Parcel parcel)
    {
    	this.strings = parcel.createStringArrayList();
    	this.items = parcel.createTypedArrayList(ParcelItem.CREATOR);
    }

	public final int describeContents()
	{
		return 0;
	}

	public final void writeToParcel(Parcel out,int flags)
	{
		out.writeStringList(this.strings);
		out.writeTypedList(this.items);
	}
}
