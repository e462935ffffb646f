/*
 * Pairs a string key with an int state index. Equality compares both, and toString shows the state
 * as a WorkInfo.State constant.
 */
package unnamed;

import androidx.work.WorkInfo;
import kotlin.jvm.internal.Intrinsics;

public final class IdStatePair {
	public String key;

	public int state;

   @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Intrinsics.areEqual compares the keys null-safely.
        if (this != obj) {
            if (obj instanceof IdStatePair) {
                IdStatePair other = (IdStatePair) obj;
                if (Intrinsics.areEqual(this.key, other.key) && this.state == other.state) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }
        z = true;
        return z;
    }

   @Override
    public final int hashCode() {
        // Calls key.hashCode() directly, so key must be non-null before hashing.
        return TextUtils2.hash(state) + (key.hashCode() * 31);
    }

   @Override
    public final String toString() {
        StringBuilder x = new StringBuilder();
        x.append("IdAndState(id=");
        x.append(key);
        x.append(", state=");
        // state indexes WorkInfo.State.values(), so it must lie between 0 and the enum's size
        // minus 1, otherwise ArrayIndexOutOfBoundsException.
        x.append(WorkInfo.State.values()[state]);
        x.append(')');
        return x.toString();
    }   

}
