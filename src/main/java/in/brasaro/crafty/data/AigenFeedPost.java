package in.brasaro.crafty.data;

import unnamed.JsonBuilder;
import unnamed.MessageFormatter;
import unnamed.TextUtils2;
import unnamed.et2;
import unnamed.gg1;

/**
 * pid is a String while id and cid are ints. All fourteen fields take part in equals and hashCode,
 * so a change to any counter such as countLike makes the same post compare unequal to its earlier
 * copy.
 */
public final class AigenFeedPost {
    @et2("id")
    private int id;
    @et2("pid")
    private String pid;
    @et2("cid")
    private int cid;
    @et2("ratio")
    private String ratio;
    @et2("type")
    private String type;
    @et2("thumb")
    private String thumb;
    @et2("src")
    private String src;
    @et2("visibility")
    private String visibility;
    @et2("count")
    private int count;
    @et2("count_download")
    private int countDownload;
    @et2("count_like")
    private int countLike;
    @et2("tags")
    private String tags;
    @et2("alt")
    private String alt;
    @et2("created_at")
    private String createdAt;

    final public String getPid() {
        return this.pid;
    }

    final public String getRatio() {
        return this.ratio;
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
            if (id != comparing.id) return false;
            if (!gg1.a(pid, comparing.pid)) return false;
            if (cid != comparing.cid) return false;
            if (!gg1.a(ratio, comparing.ratio)) return false;
            if (!gg1.a(type, comparing.type)) return false;
            if (!gg1.a(thumb, comparing.thumb)) return false;
            if (!gg1.a(src, comparing.src)) return false;
            if (!gg1.a(visibility, comparing.visibility)) return false;
            if (count != comparing.count) return false;
            if (countDownload != comparing.countDownload) return false;
            if (countLike != comparing.countLike) return false;
            if (!gg1.a(tags, comparing.tags)) return false;
            if (!gg1.a(alt, comparing.alt)) return false;
            return gg1.a(createdAt, comparing.createdAt);
        } else {
            return false;
        }
    }

    final public String getVisibility() {
        return this.visibility;
    }

    final public int hashCode() {
        // createdAt must be non-null, because its hashCode is called directly and added outside
        // the nested calls. The int fields cid, count, countDownload and countLike are folded in
        // between the string steps in field order, each followed by a multiply by 31.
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
        StringBuilder sb = new StringBuilder("AigenFeedPost(id=");
        sb.append(id);
        sb.append(", pid=");
        sb.append(pid);
        sb.append(", cid=");
        sb.append(cid);
        sb.append(", ratio=");
        sb.append(ratio);
        sb.append(", type=");
        // From here each helper takes a value and ends with the next field's label, which the
        // following call or append must fill. The trailing labels chain thumb, src, visibility,
        // count, countDownload, countLike, tags, alt and createdAt in order.
        TextUtils2.appendPair(sb, type, ", thumb=", thumb, ", src=");
        TextUtils2.appendPair(sb, src, ", visibility=", visibility, ", count=");
        JsonBuilder.appendIntPair(sb, count, ", countDownload=", countDownload, ", countLike=");
        return JsonBuilder.finishPair(sb.append(countLike).append(", tags=").append(tags).append(", alt="), alt,
                ", createdAt=", createdAt, ")");
    }
}
