/*
 * Parcelable pair of a credential type and an algorithm id, parsed from a type string and an
 * integer code. An unknown type or algorithm goes through MapEntryGuard.propagate. equals and
 * hashCode use both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class KeyCredentialParams extends SafeParcelableBase {
    public static final Parcelable.Creator<KeyCredentialParams> CREATOR = new IndexedCreator(13);
    public final AlgorithmId algorithm;
    public final CredentialType type;

    public KeyCredentialParams(String str, int i) {
        Checks.checkNotNull(str);
        try {
            this.type = CredentialType.fromString(str);
            try {
                this.algorithm = AlgorithmId.fromCode(i);
            } catch (UnknownAlgorithmException e) {
                // throw null ends this path, so the final field is never left unassigned.
                MapEntryGuard.propagate(e);
                throw null;
            }
        } catch (UnknownTypeException e2) {
            MapEntryGuard.propagate(e2);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyCredentialParams)) {
            return false;
        }
        KeyCredentialParams other = (KeyCredentialParams) obj;
        if (this.type.equals(other.type) && this.algorithm.equals(other.algorithm)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.type, this.algorithm});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 2 and 3 are the keys a reader must use to find these values.
        int header = ParcelWriter.beginObject(20293, parcel);
        this.type.getClass();
        // Writes the fixed string "public-key" rather than a value taken from type; the line above
        // only null-checks type.
        ParcelWriter.writeString(parcel, 2, "public-key", false);
        ParcelWriter.writeInt(parcel, 3, this.algorithm.value.getCode());
        ParcelWriter.finishObject(header, parcel);
    }
}
