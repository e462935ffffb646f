/*
 * Describes one image entry with eight string fields: id, iid, name, pid, type, src, visibility
 * and createdAt. Getters expose id, iid and src; the other fields are used only in equals,
 * hashCode and toString. Instances are the elements of StickerPackData's images list. That makes
 * this class's equals and hashCode decide that list's equality and hash too.
 */
package in.brasaro.crafty.data;

import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonBuilder;
import unnamed.MessageFormatter;
import com.google.gson.annotations.SerializedName;
import unnamed.TextUtils2;

public final class StickerImage {
    @SerializedName("id")
    private String id;
    @SerializedName("iid")
    private String iid;
    @SerializedName("name")
    private String name;
    @SerializedName("pid")
    private String pid;
    @SerializedName("type")
    private String type;
    @SerializedName("src")
    private String src;
    @SerializedName("visibility")
    private String visibility;
    @SerializedName("created_at")
    private String createdAt;

    public final String getId() {
        return this.id;
    }

    public final String getIid() {
        return this.iid;
    }

    public final String getSrc() {
        return this.src;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerImage)) {
            return false;
        }
        StickerImage stickerImage = (StickerImage) obj;
        return Intrinsics.areEqual(this.id, stickerImage.id) && Intrinsics.areEqual(this.iid, stickerImage.iid) && Intrinsics.areEqual(this.name, stickerImage.name) && Intrinsics.areEqual(this.pid, stickerImage.pid) && Intrinsics.areEqual(this.type, stickerImage.type) && Intrinsics.areEqual(this.src, stickerImage.src) && Intrinsics.areEqual(this.visibility, stickerImage.visibility) && Intrinsics.areEqual(this.createdAt, stickerImage.createdAt);
    }

    @Override
    public final int hashCode() {
        // Chains combineHash from iid through visibility on top of id.hashCode() * 31, then adds
        // createdAt's hash unscaled. Both id and createdAt are dereferenced directly and must be
        // non-null.
        return this.createdAt.hashCode() + MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(this.id.hashCode() * 31, 31, this.iid), 31, this.name), 31, this.pid), 31, this.type), 31, this.src), 31, this.visibility);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String iid = this.iid;
        String name = this.name;
        String pid = this.pid;
        String type = this.type;
        String src = this.src;
        String visibility = this.visibility;
        String createdAt = this.createdAt;
        // As in the sibling classes, each helper call ends with the label for the value the next
        // call starts with.
        StringBuilder sb = JsonBuilder.start("StickerImage(id=", id, ", iid=", iid, ", name=");
        TextUtils2.appendPairs(sb, name, ", pid=", pid, ", type=");
        TextUtils2.appendPairs(sb, type, ", src=", src, ", visibility=");
        // This five-argument finish is passed visibility, the createdAt label, createdAt and the
        // closing parenthesis, and its result is returned.
        return JsonBuilder.finish(sb, visibility, ", createdAt=", createdAt, ")");
    }
}
