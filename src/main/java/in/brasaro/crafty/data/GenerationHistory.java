/*
 * Wraps one order identifier read from the "id" key; equality, hashing and the text form all rest
 * on that single value.
 */
package in.brasaro.crafty.data;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.TextUtils2;

public final class GenerationHistory {
    @SerializedName("id")
    private String orderId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationHistory)) {
            return false;
        }
        return Intrinsics.areEqual(this.orderId, ((GenerationHistory) obj).orderId);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which tolerates a null orderId, this calls hashCode on it directly, so it
        // needs a non-null orderId.
        return this.orderId.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.concat("GenerationHistory(orderId=", this.orderId, ")");
    }
}
