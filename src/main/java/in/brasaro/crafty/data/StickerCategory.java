/*
 * Represents a category record parsed from JSON, with seven string fields and no getters. equals
 * compares all seven with null-tolerant checks, and hashCode combines them. toString builds its
 * text through the start, appendPairs and finish helpers, each picking up where the previous one
 * left off.
 */
package in.brasaro.crafty.data;

import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonBuilder;
import unnamed.MessageFormatter;
import com.google.gson.annotations.SerializedName;
import unnamed.TextUtils2;

public final class StickerCategory {
    @SerializedName("id")
    private String id;
    @SerializedName("sid")
    private String sid;
    @SerializedName("name")
    private String name;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("status")
    private String status;
    /**
     * Named public_ because public is a Java keyword; the annotation still binds the "public" key,
     * and toString prints it as public=.
     */
    @SerializedName("public")
    private String public_;
    @SerializedName("created_at")
    private String createdAt;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerCategory)) {
            return false;
        }
        StickerCategory stickerCategory = (StickerCategory) obj;
        return Intrinsics.areEqual(this.id, stickerCategory.id) && Intrinsics.areEqual(this.sid, stickerCategory.sid) && Intrinsics.areEqual(this.name, stickerCategory.name) && Intrinsics.areEqual(this.thumb, stickerCategory.thumb) && Intrinsics.areEqual(this.status, stickerCategory.status) && Intrinsics.areEqual(this.public_, stickerCategory.public_) && Intrinsics.areEqual(this.createdAt, stickerCategory.createdAt);
    }

    @Override
    public final int hashCode() {
        // id and createdAt have hashCode called on them directly, so both must be non-null. The
        // five fields between them go through combineHash with 31.
        return this.createdAt.hashCode() + MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(this.id.hashCode() * 31, 31, this.sid), 31, this.name), 31, this.thumb), 31, this.status), 31, this.public_);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String sid = this.sid;
        String name = this.name;
        String thumb = this.thumb;
        String status = this.status;
        String public_ = this.public_;
        String createdAt = this.createdAt;
        // start takes the opening label, id, the sid label, sid and the name label, so the next
        // call begins with the name value.
        StringBuilder sb = JsonBuilder.start("StickerCategory(id=", id, ", sid=", sid, ", name=");
        TextUtils2.appendPairs(sb, name, ", thumb=", thumb, ", status=");
        TextUtils2.appendPairs(sb, status, ", public=", public_, ", createdAt=");
        return TextUtils2.finish(sb, createdAt, ")");
    }
}
