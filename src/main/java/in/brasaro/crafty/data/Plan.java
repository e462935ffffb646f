/*
 * Describes one plan as Gson reads it from JSON: identifiers, a name, monthly and yearly prices
 * with matching discount prices, tax, integer flags, and the play_id_month and play_id_year
 * strings. There are no getters, so the fields are read only by equals, hashCode and toString.
 * Each of those covers all fifteen fields in declaration order.
 */
package in.brasaro.crafty.data;

import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonBuilder;
import unnamed.MessageFormatter;
import com.google.gson.annotations.SerializedName;
import unnamed.TextUtils2;

public final class Plan {
    @SerializedName("id")
    private int id;
    @SerializedName("pid")
    private String planId;
    @SerializedName("name")
    private String name;
    @SerializedName("price_month")
    private int priceMonth;
    @SerializedName("price_year")
    private int priceYear;
    /**
     * hasDiscount, active, visible and isFeatured are plain ints, so equality and hashing tell
     * apart every distinct number the JSON carries, not just zero versus non-zero.
     */
    @SerializedName("has_discount")
    private int hasDiscount;
    @SerializedName("discount_price_month")
    private int discountPriceMonth;
    @SerializedName("discount_price_year")
    private int discountPriceYear;
    @SerializedName("tax")
    private int tax;
    @SerializedName("active")
    private int active;
    @SerializedName("visible")
    private int visible;
    @SerializedName("play_id_month")
    private String playIdMonth;
    @SerializedName("play_id_year")
    private String playIdYear;
    @SerializedName("is_featured")
    private int isFeatured;
    @SerializedName("created_at")
    private String createdAt;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Plan)) {
            return false;
        }
        Plan plan = (Plan) obj;
        return this.id == plan.id && Intrinsics.areEqual(this.planId, plan.planId) && Intrinsics.areEqual(this.name, plan.name) && this.priceMonth == plan.priceMonth && this.priceYear == plan.priceYear && this.hasDiscount == plan.hasDiscount && this.discountPriceMonth == plan.discountPriceMonth && this.discountPriceYear == plan.discountPriceYear && this.tax == plan.tax && this.active == plan.active && this.visible == plan.visible && Intrinsics.areEqual(this.playIdMonth, plan.playIdMonth) && Intrinsics.areEqual(this.playIdYear, plan.playIdYear) && this.isFeatured == plan.isFeatured && Intrinsics.areEqual(this.createdAt, plan.createdAt);
    }

    @Override
    public final int hashCode() {
        // Strings are folded through combineHash with 31, while the ints use the plain step h * 31
        // + value. After name, the running value h becomes ((h + priceMonth) * 31 + priceYear) *
        // 31 + hasDiscount and so on. createdAt's own hash is added unscaled at the very end, so
        // createdAt must be non-null here.
        return this.createdAt.hashCode() + ((MessageFormatter.combineHash(MessageFormatter.combineHash(((((((((MessageFormatter.combineHash(MessageFormatter.combineHash(this.id * 31, 31, this.planId), 31, this.name) + this.priceMonth) * 31 + this.priceYear) * 31 + this.hasDiscount) * 31 + this.discountPriceMonth) * 31 + this.discountPriceYear) * 31 + this.tax) * 31 + this.active) * 31 + this.visible) * 31, 31, this.playIdMonth), 31, this.playIdYear) + this.isFeatured) * 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String planId = this.planId;
        String name = this.name;
        int priceMonth = this.priceMonth;
        int priceYear = this.priceYear;
        int hasDiscount = this.hasDiscount;
        int discountPriceMonth = this.discountPriceMonth;
        int discountPriceYear = this.discountPriceYear;
        int tax = this.tax;
        int active = this.active;
        int visible = this.visible;
        String playIdMonth = this.playIdMonth;
        String playIdYear = this.playIdYear;
        int isFeatured = this.isFeatured;
        String createdAt = this.createdAt;
        StringBuilder sb = new StringBuilder("Plan(id=");
        sb.append(id);
        sb.append(", planId=");
        sb.append(planId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", priceMonth=");
        sb.append(priceMonth);
        sb.append(", priceYear=");
        // Each call receives an int, the next label, the next int and the label after that. This
        // keeps labels in field order from priceYear through active and leaves visible to be
        // appended directly below.
        JsonBuilder.appendIntPairs(sb, priceYear, ", hasDiscount=", hasDiscount, ", discountPriceMonth=");
        JsonBuilder.appendIntPairs(sb, discountPriceMonth, ", discountPriceYear=", discountPriceYear, ", tax=");
        JsonBuilder.appendIntPairs(sb, tax, ", active=", active, ", visible=");
        sb.append(visible);
        sb.append(", playIdMonth=");
        sb.append(playIdMonth);
        sb.append(", playIdYear=");
        sb.append(playIdYear);
        sb.append(", isFeatured=");
        sb.append(isFeatured);
        sb.append(", createdAt=");
        // finish is handed the builder, createdAt and the closing parenthesis, and its result is
        // returned as the text form.
        return TextUtils2.finish(sb, createdAt, ")");
    }
}
