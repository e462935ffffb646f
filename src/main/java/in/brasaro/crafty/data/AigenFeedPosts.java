/*
 * Holds one page of posts as Gson maps them from JSON: page counters, a next-page flag and a list
 * of AigenFeedPost. It declares no getters, and equals, hashCode and toString cover all four
 * fields.
 */
package in.brasaro.crafty.data;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class AigenFeedPosts {
    @SerializedName("totalPages")
    private int totalPages;

    @SerializedName("currentPage")
    private int currentPage;

    @SerializedName("hasNext")
    private boolean hasNext;

    @SerializedName("items")
    private List<AigenFeedPost> items;

    final public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AigenFeedPosts) {
            AigenFeedPosts comparing = (AigenFeedPosts) other;
            if (totalPages != comparing.totalPages) return false;
            if (currentPage != comparing.currentPage) return false;
            if (hasNext != comparing.hasNext) return false;
            // Two pages are equal only when the counters, the flag and the list all match; the
            // list check is null-safe and order-sensitive through List.equals.
            return Intrinsics.areEqual(items, comparing.items);
        } else {
            return false;
        }
    }

    final public int hashCode() {
        // For totalPages 2, currentPage 2 and hasNext false this gives ((2*31+2)*31+1237)*31 =
        // 3221*31 = 99851 before the list hash is added; a null list adds 0.
        int hashCode = ((this.totalPages * 31 + this.currentPage) * 31 + (this.hasNext ? 1231 : 1237)) * 31;
        List<AigenFeedPost> list = this.items;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    final public String toString() {
        int totalPages = this.totalPages;
        int currentPage = this.currentPage;
        boolean hasNext = this.hasNext;
        List<AigenFeedPost> list = this.items;
        StringBuilder sb = new StringBuilder("AigenFeedPosts(totalPages=");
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
