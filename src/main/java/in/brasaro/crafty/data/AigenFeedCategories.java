/*
 * Holds one page of category results as Gson maps them from JSON: the paging counters, a next-page
 * flag and the category list. Equality covers all four fields, and only the list has a getter.
 */
package in.brasaro.crafty.data;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class AigenFeedCategories {
    @SerializedName("totalPages")
    private int totalPages;

    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("hasNext")
    private boolean hasNext;

    @SerializedName("items")
    private List<AigenFeedCategory> items;

    /**
     * Returns the list as a raw type, so callers cast each element to AigenFeedCategory
     * themselves; it is null when the JSON had no items key.
     */
    final public List getItems() {
        return this.items;
    }

    final public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AigenFeedCategories) {
            AigenFeedCategories comparing = (AigenFeedCategories) other;
            if (totalPages != comparing.totalPages) return false;
            if (currentPage != comparing.currentPage) return false;
            if (hasNext != comparing.hasNext) return false;
            return Intrinsics.areEqual(items, comparing.items);
        } else {
            return false;
        }
    }

    final public int hashCode() {
        // Booleans hash to 1231 or 1237, as Boolean.hashCode does. For totalPages 3, currentPage 1
        // and hasNext true this gives ((3*31+1)*31+1231)*31 = 128495, and a null list then adds 0.
        int hashCode = ((this.totalPages * 31 + this.currentPage) * 31 + (this.hasNext ? 1231 : 1237)) * 31;
        List<AigenFeedCategory> list = this.items;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    final public String toString() {
        int totalPages = this.totalPages;
        int currentPage = this.currentPage;
        boolean hasNext = this.hasNext;
        List<AigenFeedCategory> list = this.items;
        StringBuilder sb = new StringBuilder("AigenFeedCategories(totalPages=");
        sb.append(totalPages);
        sb.append(", currentPage=");
        sb.append(currentPage);
        sb.append(", hasNext=");
        sb.append(hasNext);
        sb.append(", items=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
