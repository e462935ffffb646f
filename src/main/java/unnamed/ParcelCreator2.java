/*
 * One Parcelable creator shared by several saved-state classes, with mode picking the class built:
 * 0 yields the shared EmptySavedState.EMPTY, 1 through 10 each map to one class, and any other
 * value, negative included, falls through to SavedState11. Both createFromParcel overloads follow
 * the same mapping and differ only in handing the supplied class loader to the constructors.
 * newArray uses the same mapping, so the array element type matches the objects this instance
 * creates.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed per instance; selects both the class createFromParcel builds and the array type
     * newArray returns.
     */
    public final int mode;

    public ParcelCreator2(int i) {
        this.mode = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = this.mode;
        if (i == 0) {
            // Mode 0 reads one Parcelable, the superstate, and accepts only null, giving the
            // shared EMPTY instance; a non-null one goes to Logger2.fail, and null is returned if
            // that call comes back.
            if (parcel.readParcelable(null) == null) {
                return EmptySavedState.EMPTY;
            }
            Logger2.fail("superState must be null");
            return null;
        }
        if (i != 1) {
            if (i == 2) {
                return new SavedState2(parcel, null);
            }
            if (i == 3) {
                return new SavedState3(parcel, null);
            }
            if (i == 4) {
                return new SavedState4(parcel, null);
            }
            if (i == 5) {
                return new SavedState5(parcel, null);
            }
            if (i == 6) {
                return new SavedState6(parcel, null);
            }
            if (i == 7) {
                return new ParcelableSavedState(parcel, null);
            }
            if (i == 8) {
                return new SavedState8(parcel, null);
            }
            if (i == 9) {
                return new SavedState9(parcel, null);
            }
            if (i == 10) {
                return new SavedState10(parcel, null);
            }
            // On API 24 and up the two-argument constructor reads the parcel. Below that, the
            // one-argument constructor is used and id, position and state are read here in that
            // order, which has to match the order they were written or the fields receive each
            // other's data.
            if (Build.VERSION.SDK_INT >= 24) {
                return new SavedState11(parcel, null);
            }
            SavedState11 savedState11 = new SavedState11(parcel);
            savedState11.id = parcel.readInt();
            savedState11.position = parcel.readInt();
            savedState11.state = parcel.readParcelable(null);
            return savedState11;
        }
        return new SavedState1(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        int i2 = this.mode;
        if (i2 == 0) {
            return new EmptySavedState[i];
        }
        if (i2 == 1) {
            return new SavedState1[i];
        }
        if (i2 == 2) {
            return new SavedState2[i];
        }
        if (i2 == 3) {
            return new SavedState3[i];
        }
        if (i2 == 4) {
            return new SavedState4[i];
        }
        if (i2 == 5) {
            return new SavedState5[i];
        }
        if (i2 == 6) {
            return new SavedState6[i];
        }
        if (i2 == 7) {
            return new ParcelableSavedState[i];
        }
        if (i2 == 8) {
            return new SavedState8[i];
        }
        if (i2 == 9) {
            return new SavedState9[i];
        }
        if (i2 == 10) {
            return new SavedState10[i];
        }
        return new SavedState11[i];
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        int i = this.mode;
        if (i == 0) {
            if (parcel.readParcelable(classLoader) == null) {
                return EmptySavedState.EMPTY;
            }
            Logger2.fail("superState must be null");
            return null;
        }
        if (i != 1) {
            if (i == 2) {
                return new SavedState2(parcel, classLoader);
            }
            if (i == 3) {
                return new SavedState3(parcel, classLoader);
            }
            if (i == 4) {
                return new SavedState4(parcel, classLoader);
            }
            if (i == 5) {
                return new SavedState5(parcel, classLoader);
            }
            if (i == 6) {
                return new SavedState6(parcel, classLoader);
            }
            if (i == 7) {
                return new ParcelableSavedState(parcel, classLoader);
            }
            if (i == 8) {
                return new SavedState8(parcel, classLoader);
            }
            if (i == 9) {
                return new SavedState9(parcel, classLoader);
            }
            if (i == 10) {
                return new SavedState10(parcel, classLoader);
            }
            if (Build.VERSION.SDK_INT >= 24) {
                return new SavedState11(parcel, classLoader);
            }
            SavedState11 savedState11 = new SavedState11(parcel);
            savedState11.id = parcel.readInt();
            savedState11.position = parcel.readInt();
            savedState11.state = parcel.readParcelable(null);
            return savedState11;
        }
        return new SavedState1(parcel, classLoader);
    }
}
