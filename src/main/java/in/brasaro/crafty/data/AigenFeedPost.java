/*
 * Models a single feed post as Gson maps it from JSON: the integers id, cid and three counters,
 * plus string fields from pid to createdAt. Getters expose pid, ratio, cid, src, thumb, type and
 * visibility. equals, hashCode and toString each cover all fourteen fields in declaration order.
 */
package in.brasaro.crafty.data;

import unnamed.JsonBuilder;
import unnamed.MessageFormatter;
import unnamed.TextUtils2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AigenFeedPost {
    @SerializedName("id")
    private int id;
    @SerializedName("pid")
    private String pid;
    @SerializedName("cid")
    private int cid;
    @SerializedName("ratio")
    private String ratio;
    @SerializedName("type")
    private String type;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("src")
    private String src;
    @SerializedName("visibility")
    private String visibility;
    @SerializedName("count")
    private int count;
    @SerializedName("count_download")
    private int countDownload;
    @SerializedName("count_like")
    private int countLike;
    @SerializedName("tags")
    private String tags;
    @SerializedName("alt")
    private String alt;
    @SerializedName("created_at")
    private String createdAt;

    /**
     * pid is a string here, while AigenFeedLike keeps its pid as an int, so matching the two needs
     * a conversion.
     */
    final public String getPid() {
        return this.pid;
    }

    final public String getRatio() {
        return this.ratio;
    }

    final public int getCid() {
        return this.cid;
    }

    final public String getSrc() {
        return this.src;
    }

    final public String getThumb() {
        return this.thumb;
    }

    final public String getType() {
        return this.type;
    }

    final public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AigenFeedPost) {
            AigenFeedPost comparing = (AigenFeedPost) other;
            // Integer fields are compared with != and string fields with the null-safe
            // Intrinsics.areEqual; the first mismatch returns false.
            if (id != comparing.id) return false;
            if (!Intrinsics.areEqual(pid, comparing.pid)) return false;
            if (cid != comparing.cid) return false;
            if (!Intrinsics.areEqual(ratio, comparing.ratio)) return false;
            if (!Intrinsics.areEqual(type, comparing.type)) return false;
            if (!Intrinsics.areEqual(thumb, comparing.thumb)) return false;
            if (!Intrinsics.areEqual(src, comparing.src)) return false;
            if (!Intrinsics.areEqual(visibility, comparing.visibility)) return false;
            if (count != comparing.count) return false;
            if (countDownload != comparing.countDownload) return false;
            if (countLike != comparing.countLike) return false;
            if (!Intrinsics.areEqual(tags, comparing.tags)) return false;
            if (!Intrinsics.areEqual(alt, comparing.alt)) return false;
            return Intrinsics.areEqual(createdAt, comparing.createdAt);
        } else {
            return false;
        }
    }

    final public String getVisibility() {
        return this.visibility;
    }

    final public int hashCode() {
        // Int fields enter the chain as (acc + value) * 31, and string fields from pid to alt go
        // through MessageFormatter.combineHash with 31. createdAt's hash is added at the end and
        // is dereferenced directly, so createdAt must be non-null.
        return createdAt.hashCode() + MessageFormatter.combineHash(MessageFormatter.combineHash((((((MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash((MessageFormatter.combineHash(this.id * 31, 31, pid) + this.cid) * 31, 31, ratio), 31, type), 31, thumb), 31, src), 31, visibility) + this.count) * 31) + this.countDownload) * 31) + this.countLike) * 31, 31, tags), 31, alt);
    }

    final public String toString() {
        int id = this.id;
        String pid = this.pid;
        int cid = this.cid;
        String ratio = this.ratio;
        String type = this.type;
        String thumb = this.thumb;
        String src = this.src;
        String visibility = this.visibility;
        int count = this.count;
        int countDownload = this.countDownload;
        int countLike = this.countLike;
        String tags = this.tags;
        String alt = this.alt;
        String createdAt = this.createdAt;
        // Plain appends and helper calls alternate, and each step leaves the label whose value the
        // next step writes, so fields print in declaration order.
        StringBuilder sb = new StringBuilder("AigenFeedPost(id=");
        sb.append(id);
        sb.append(", pid=");
        sb.append(pid);
        sb.append(", cid=");
        sb.append(cid);
        sb.append(", ratio=");
        sb.append(ratio);
        sb.append(", type=");
        TextUtils2.appendPair(sb, type, ", thumb=", thumb, ", src=");
        TextUtils2.appendPair(sb, src, ", visibility=", visibility, ", count=");
        // Writes count and countDownload with their labels and leaves ", countLike=" for the
        // append that follows.
        JsonBuilder.appendIntPair(sb, count, ", countDownload=", countDownload, ", countLike=");
        return JsonBuilder.finishPair(sb.append(countLike).append(", tags=").append(tags).append(", alt="), alt,
                ", createdAt=", createdAt, ")");
    }
}
