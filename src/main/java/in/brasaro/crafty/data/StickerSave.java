/*
 * Holds four strings read from the JSON keys id, uid, pid and created_at, with equals, hashCode
 * and toString each covering all four.
 */
package in.brasaro.crafty.data;

import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonBuilder;
import unnamed.MessageFormatter;
import com.google.gson.annotations.SerializedName;

public final class StickerSave {
    @SerializedName("id")
    private String id;
    @SerializedName("uid")
    private String uid;
    @SerializedName("pid")
    private String pid;
    @SerializedName("created_at")
    private String createdAt;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerSave)) {
            return false;
        }
        StickerSave stickerSave = (StickerSave) obj;
        return Intrinsics.areEqual(this.id, stickerSave.id) && Intrinsics.areEqual(this.uid, stickerSave.uid) && Intrinsics.areEqual(this.pid, stickerSave.pid) && Intrinsics.areEqual(this.createdAt, stickerSave.createdAt);
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31, folds uid and pid through combineHash, then adds
        // createdAt's hash unscaled. id and createdAt are dereferenced directly, so both must be
        // non-null.
        return this.createdAt.hashCode() + MessageFormatter.combineHash(MessageFormatter.combineHash(this.id.hashCode() * 31, 31, this.uid), 31, this.pid);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String uid = this.uid;
        String pid = this.pid;
        String createdAt = this.createdAt;
        // start covers the class label, id, the uid label, uid and the pid label, so pid is
        // appended directly on the next line.
        StringBuilder sb = JsonBuilder.start("StickerSave(id=", id, ", uid=", uid, ", pid=");
        sb.append(pid);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(")");
        return sb.toString();
    }
}
