/*
 * Carries a user value and a count as two ints mapped from JSON; only the count has a getter.
 */
package in.brasaro.crafty.data;
import com.google.gson.annotations.SerializedName;


public final class AigenQueueCount {
    @SerializedName("user")
    private int user;
    @SerializedName("count")
    private int count;

    final public int getCount() {
        return this.count;
    }

    final public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AigenQueueCount) {
            AigenQueueCount comparing = (AigenQueueCount) other;
            if (user != comparing.user) return false;
            // Both ints must match; user is checked first and the count comparison decides the
            // rest.
            return count == comparing.count;
        } else {
            return false;
        }
    }

    final public int hashCode() {
        // User 2 with count 5 hashes to 2*31+5 = 67. Different pairs can collide, such as user 0
        // with count 67.
        return (this.user * 31) + this.count;
    }

    final public String toString() {
        int user = this.user;
        int count = this.count;
        StringBuilder sb = new StringBuilder("AigenQueueCount(user=");
        sb.append(user);
        sb.append(", count=");
        sb.append(count);
        sb.append(")");
        return sb.toString();
    }
}
