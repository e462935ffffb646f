/*
 * Holds one page of posts for a single category as Gson maps them from JSON: page counters, a
 * next-page flag and the post list. Equality covers all four fields. Getters expose hasNext,
 * totalPages and the items list, while currentPage is read only by equals, hashCode and toString.
 */
package in.brasaro.crafty.data;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class AigenFeedCategoryPosts {
    @SerializedName("totalPages")
    private int totalPages;
    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("hasNext")
    private boolean hasNext;
    @SerializedName("items")
    private List<AigenFeedPost> items;

    /**
     * Taken as-is from the hasNext key; it stays false when the key is missing, because an unset
     * boolean field keeps its default.
     */
    final public boolean getHasNext() {
        return this.hasNext;
    }

    /**
     * Returns the field itself without a copy.
     */
    final public List<AigenFeedPost> getItems() {
        return this.items;
    }

    final public int getTotalPages() {
        return this.totalPages;
    }

    final public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AigenFeedCategoryPosts) {
            AigenFeedCategoryPosts comparing = (AigenFeedCategoryPosts) other;
            if (totalPages != comparing.totalPages) return false;
            if (currentPage != comparing.currentPage) return false;
            if (hasNext != comparing.hasNext) return false;
            // The list check is null-safe and falls through to List.equals, so item order and each
            // AigenFeedPost's own equals decide the result.
            return Intrinsics.areEqual(items, comparing.items);
        } else {
            return false;
        }
    }

    final public int hashCode() {
        int hashCode = ((this.totalPages * 31 + this.currentPage) * 31 + (this.hasNext ? 1231 : 1237)) * 31;
        List<AigenFeedPost> list = this.items;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    final public String toString() {
        int totalPages = this.totalPages;
        int currentPage = this.currentPage;
        boolean hasNext = this.hasNext;
        List<AigenFeedPost> list = this.items;
        StringBuilder sb = new StringBuilder("AigenFeedCategoryPosts(totalPages=");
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
