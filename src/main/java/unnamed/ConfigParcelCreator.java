package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ParcelConfig[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String firstText = null;
        String secondText = null;
        ParcelOptions options = null;
        int firstInt = 0;
        int secondInt = 0;
        boolean firstFlag = false;
        int thirdInt = 0;
        boolean secondFlag = false;
        int fourthInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits carry the field id
            switch ((char) header) {
                case 1:
                    firstInt = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    secondInt = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    firstFlag = ParcelReader.readBoolean(header, parcel);
                    break;
                case 4:
                    thirdInt = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0005':
                    secondFlag = ParcelReader.readBoolean(header, parcel);
                    break;
                case 6:
                    firstText = ParcelReader.readString(header, parcel);
                    break;
                case 7:
                    fourthInt = ParcelReader.readInt(header, parcel);
                    break;
                case '\b':
                    secondText = ParcelReader.readString(header, parcel);
                    break;
                case '\t':
                    options = (ParcelOptions) ParcelReader.readParcelable(parcel, header, ParcelOptions.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new ParcelConfig(firstInt, secondInt, firstFlag, thirdInt, secondFlag, firstText, fourthInt, secondText, options);
    }
}
