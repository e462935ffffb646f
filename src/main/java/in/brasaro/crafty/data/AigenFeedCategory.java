/*
 * Models one category as Gson maps it from JSON, with all nine fields held as strings and getters
 * for six of them. equals compares every field null-safely through Intrinsics.areEqual, while
 * hashCode and toString pass the string folding and formatting to helper classes.
 */
package in.brasaro.crafty.data;

import unnamed.JsonBuilder;
import unnamed.MessageFormatter;
import unnamed.TextUtils2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AigenFeedCategory {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("caption")
    private String caption;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("visibility")
    private String visibility;
    @SerializedName("nsfw")
    private String nsfw;
    @SerializedName("created_at")
    private String createdAt;

    final public String getId() {
        return this.id;
    }

    final public String getName() {
        return this.name;
    }

    /**
     * nsfw stays the raw string from the JSON; nothing here turns it into a boolean.
     */
    final public String getNsfw() {
        return this.nsfw;
    }

    final public String getThumb() {
        return this.thumb;
    }

    final public String getTitle() {
        return this.title;
    }

    final public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AigenFeedCategory) {
            AigenFeedCategory comparing = (AigenFeedCategory) other;
            // Fields are compared in declaration order and the first difference ends the check;
            // two nulls in the same field count as equal.
            return Intrinsics.areEqual(id, comparing.id) &&
                    Intrinsics.areEqual(name, comparing.name) &&
                    Intrinsics.areEqual(title, comparing.title) &&
                    Intrinsics.areEqual(caption, comparing.caption) &&
                    Intrinsics.areEqual(thumb, comparing.thumb) &&
                    Intrinsics.areEqual(avatar, comparing.avatar) &&
                    Intrinsics.areEqual(visibility, comparing.visibility) &&
                    Intrinsics.areEqual(nsfw, comparing.nsfw) &&
                    Intrinsics.areEqual(createdAt, comparing.createdAt);
        } else {
            return false;
        }
    }

    final public String getVisibility() {
        return this.visibility;
    }

    final public int hashCode() {
        // Starts from id.hashCode() * 31, passes name through nsfw in turn to
        // MessageFormatter.combineHash with 31, then adds createdAt's hash. id and createdAt are
        // dereferenced directly, so both must be non-null here even though equals accepts nulls.
        return createdAt.hashCode() + MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(id.hashCode() * 31, 31, name), 31, title), 31, caption), 31, thumb), 31, avatar), 31, visibility), 31, nsfw);
    }

    final public String toString() {
        String id = this.id;
        String name = this.name;
        String title = this.title;
        String caption = this.caption;
        String thumb = this.thumb;
        String avatar = this.avatar;
        String visibility = this.visibility;
        String nsfw = this.nsfw;
        String createdAt = this.createdAt;
        // The helper arguments are laid out so each call ends on the label whose value opens the
        // next call, giving AigenFeedCategory(id=..., name=..., ..., createdAt=...).
        StringBuilder builder = JsonBuilder.startBuilder("AigenFeedCategory(id=", id, ", name=", name, ", title=");
        TextUtils2.appendPair(builder, title, ", caption=", caption, ", thumb=");
        TextUtils2.appendPair(builder, thumb, ", avatar=", avatar, ", visibility=");
        TextUtils2.appendPair(builder, visibility, ", nsfw=", nsfw, ", createdAt=");
        return TextUtils2.finish(builder, createdAt, ")");
    }
}
