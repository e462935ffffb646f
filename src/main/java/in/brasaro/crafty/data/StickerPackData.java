/*
 * Models a pack as Gson reads it: eleven string fields plus a list of StickerImage parsed from the
 * "images" array. Getters expose the id, name, pid, type and the image list. equals compares every
 * field including the list, and the list comparison falls through to each StickerImage's equals.
 * hashCode and toString cover the same twelve fields.
 */
package in.brasaro.crafty.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonBuilder;
import unnamed.MessageFormatter;
import com.google.gson.annotations.SerializedName;
import unnamed.TextUtils2;

public final class StickerPackData {
    @SerializedName("id")
    private String id;
    @SerializedName("pid")
    private String pid;
    @SerializedName("name")
    private String name;
    @SerializedName("sid")
    private String sid;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("status")
    private String status;
    /**
     * The trailing underscore avoids the keyword public; the annotation still binds the "public"
     * key.
     */
    @SerializedName("public")
    private String public_;
    @SerializedName("premium")
    private String premium;
    @SerializedName("type")
    private String type;
    @SerializedName("tags")
    private String tags;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("images")
    private List<StickerImage> images;

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the held list itself, with a raw List type. Adding or removing images through it
     * changes this object's equals and hashCode results. The result is null when the JSON carried
     * no images key.
     */
    public final List getImages() {
        return this.images;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPid() {
        return this.pid;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerPackData)) {
            return false;
        }
        StickerPackData stickerPackData = (StickerPackData) obj;
        return Intrinsics.areEqual(this.id, stickerPackData.id) && Intrinsics.areEqual(this.pid, stickerPackData.pid) && Intrinsics.areEqual(this.name, stickerPackData.name) && Intrinsics.areEqual(this.sid, stickerPackData.sid) && Intrinsics.areEqual(this.thumb, stickerPackData.thumb) && Intrinsics.areEqual(this.status, stickerPackData.status) && Intrinsics.areEqual(this.public_, stickerPackData.public_) && Intrinsics.areEqual(this.premium, stickerPackData.premium) && Intrinsics.areEqual(this.type, stickerPackData.type) && Intrinsics.areEqual(this.tags, stickerPackData.tags) && Intrinsics.areEqual(this.createdAt, stickerPackData.createdAt) && Intrinsics.areEqual(this.images, stickerPackData.images);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly and must be non-null, while the remaining strings pass
        // through combineHash.
        int fieldsHash = MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(this.id.hashCode() * 31, 31, this.pid), 31, this.name), 31, this.sid), 31, this.thumb), 31, this.status), 31, this.public_), 31, this.premium), 31, this.type), 31, this.tags), 31, this.createdAt);
        List<StickerImage> images = this.images;
        // images alone is null-checked: a missing list adds 0. A present list adds its hashCode,
        // which the List contract builds as 31 * h + element hash starting from 1. So an empty
        // list adds 1 where null adds 0.
        return fieldsHash + (images == null ? 0 : images.hashCode());
    }

    @Override
    public final String toString() {
        String id = this.id;
        String pid = this.pid;
        String name = this.name;
        String sid = this.sid;
        String thumb = this.thumb;
        String status = this.status;
        String public_ = this.public_;
        String premium = this.premium;
        String type = this.type;
        String tags = this.tags;
        String createdAt = this.createdAt;
        List<StickerImage> images = this.images;
        StringBuilder sb = JsonBuilder.start("StickerPackData(id=", id, ", pid=", pid, ", name=");
        TextUtils2.appendPairs(sb, name, ", sid=", sid, ", thumb=");
        TextUtils2.appendPairs(sb, thumb, ", status=", status, ", public=");
        TextUtils2.appendPairs(sb, public_, ", premium=", premium, ", type=");
        TextUtils2.appendPairs(sb, type, ", tags=", tags, ", createdAt=");
        sb.append(createdAt);
        sb.append(", images=");
        // A null images list is printed as the text null.
        sb.append(images);
        sb.append(")");
        return sb.toString();
    }
}
