/*
 * Carries an order record parsed from JSON: entity, currency, three float amounts, the order id,
 * receipt, status, an attempt count and a numeric creation time. Getters expose only the amount,
 * currency and order id; every other field is read only by equals, hashCode and toString. Equality
 * and hashing both treat the floats by their bit patterns so the two stay consistent.
 */
package in.brasaro.crafty.data;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageFormatter;
import com.google.gson.annotations.SerializedName;
import unnamed.TextUtils2;

public final class RazorpayOrder {
    @SerializedName("entity")
    private String entity;
    @SerializedName("currency")
    private String currency;
    @SerializedName("amount")
    private float amount;
    @SerializedName("id")
    private String orderId;
    @SerializedName("receipt")
    private String receipt;
    @SerializedName("status")
    private String status;
    @SerializedName("attempts")
    private int attempts;
    @SerializedName("amount_paid")
    private float amountPaid;
    @SerializedName("amount_due")
    private float amountDue;
    @SerializedName("created_at")
    private long createdAt;

    public final float getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RazorpayOrder)) {
            return false;
        }
        RazorpayOrder razorpayOrder = (RazorpayOrder) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, matching the
        // floatToIntBits values that hashCode uses; plain == would break that pairing.
        return Float.compare(this.amount, razorpayOrder.amount) == 0 && Float.compare(this.amountDue, razorpayOrder.amountDue) == 0 && Float.compare(this.amountPaid, razorpayOrder.amountPaid) == 0 && this.attempts == razorpayOrder.attempts && this.createdAt == razorpayOrder.createdAt && Intrinsics.areEqual(this.currency, razorpayOrder.currency) && Intrinsics.areEqual(this.entity, razorpayOrder.entity) && Intrinsics.areEqual(this.orderId, razorpayOrder.orderId) && Intrinsics.areEqual(this.receipt, razorpayOrder.receipt) && Intrinsics.areEqual(this.status, razorpayOrder.status);
    }

    @Override
    public final int hashCode() {
        int amountHash = Float.floatToIntBits(this.amount) * 31;
        float amountDue = this.amountDue;
        int amountDueHash = (Float.floatToIntBits(amountDue) + amountHash) * 31;
        float amountPaid = this.amountPaid;
        // Fields enter in the order amount, amountDue, amountPaid, attempts and then createdAt,
        // not declaration order; equal objects still hash alike because equals checks the same
        // set.
        int partialHash = (((Float.floatToIntBits(amountPaid) + amountDueHash) * 31) + this.attempts) * 31;
        long createdAt = this.createdAt;
        // The long createdAt is folded by XORing its high and low 32 bits, as Long.hashCode does.
        // For example, 4294967301 (2^32 + 5) XOR 1 gives 4294967300, whose low 32 bits are 4.
        // status is added last through its own hashCode, so it must be non-null.
        return this.status.hashCode() + MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash((partialHash + ((int) (createdAt ^ (createdAt >>> 32)))) * 31, 31, this.currency), 31, this.entity), 31, this.orderId), 31, this.receipt);
    }

    @Override
    public final String toString() {
        float amount = this.amount;
        float amountDue = this.amountDue;
        float amountPaid = this.amountPaid;
        int attempts = this.attempts;
        long createdAt = this.createdAt;
        String currency = this.currency;
        String entity = this.entity;
        String orderId = this.orderId;
        String receipt = this.receipt;
        String status = this.status;
        // Fields print in alphabetical order, amount through status, rather than in declaration
        // order.
        StringBuilder sb = new StringBuilder("RazorpayOrder(amount=");
        sb.append(amount);
        sb.append(", amountDue=");
        sb.append(amountDue);
        sb.append(", amountPaid=");
        sb.append(amountPaid);
        sb.append(", attempts=");
        sb.append(attempts);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", currency=");
        sb.append(currency);
        // These calls start with a label rather than a value because currency has already been
        // appended above.
        TextUtils2.appendPairs(sb, ", entity=", entity, ", orderId=", orderId);
        TextUtils2.appendPairs(sb, ", receipt=", receipt, ", status=", status);
        sb.append(")");
        return sb.toString();
    }
}
