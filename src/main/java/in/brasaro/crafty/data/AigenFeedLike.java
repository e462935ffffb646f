/*
 * Models one like record from JSON: three integer ids (id, pid, uid) and a createdAt string. It
 * has no getters, only value equality and a readable toString.
 */
package in.brasaro.crafty.data;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class AigenFeedLike {
    @SerializedName("id")
    private int id;
    @SerializedName("pid")
    private int pid;
    @SerializedName("uid")
    private int uid;
    @SerializedName("created_at")
    private String createdAt;

    final public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AigenFeedLike) {
            AigenFeedLike comparing = (AigenFeedLike) other;
            if (id != comparing.id) return false;
            if (pid != comparing.pid) return false;
            if (uid != comparing.uid) return false;
            return Intrinsics.areEqual(createdAt, comparing.createdAt);
        } else {
            return false;
        }
    }

    final public int hashCode() {
        // Folds the three ints with 31 and adds createdAt's hash, so createdAt must be non-null.
        // For id 1, pid 2 and uid 3 the int part is ((1*31+2)*31+3)*31 = 31806.
        return createdAt.hashCode() + ((((this.id * 31 + this.pid) * 31) + this.uid) * 31);
    }

    final public String toString() {
        int id = this.id;
        int pid = this.pid;
        int uid = this.uid;
        String createdAt = this.createdAt;
        StringBuilder sb = new StringBuilder("AigenFeedLike(id=");
        sb.append(id);
        sb.append(", pid=");
        sb.append(pid);
        sb.append(", uid=");
        sb.append(uid);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(")");
        return sb.toString();
    }
}
