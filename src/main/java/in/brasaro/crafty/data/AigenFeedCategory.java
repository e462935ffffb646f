package in.brasaro.crafty.data;

import unnamed.JsonBuilder;
import unnamed.MessageFormatter;
import unnamed.TextUtils2;
import unnamed.et2;
import unnamed.gg1;

/**
 * All nine fields are strings, including nsfw and visibility, and all nine take part in equals,
 * hashCode and toString.
 */
public final class AigenFeedCategory {
    @et2("id")
    private String id;
    @et2("name")
    private String name;
    @et2("title")
    private String title;
    @et2("caption")
    private String caption;
    @et2("thumb")
    private String thumb;
    @et2("avatar")
    private String avatar;
    @et2("visibility")
    private String visibility;
    @et2("nsfw")
    private String nsfw;
    @et2("created_at")
    private String createdAt;

    final public String getId() {
        return this.id;
    }

    final public String getName() {
        return this.name;
    }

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
            return gg1.a(id, comparing.id) &&
                    gg1.a(name, comparing.name) &&
                    gg1.a(title, comparing.title) &&
                    gg1.a(caption, comparing.caption) &&
                    gg1.a(thumb, comparing.thumb) &&
                    gg1.a(avatar, comparing.avatar) &&
                    gg1.a(visibility, comparing.visibility) &&
                    gg1.a(nsfw, comparing.nsfw) &&
                    gg1.a(createdAt, comparing.createdAt);
        } else {
            return false;
        }
    }

    final public String getVisibility() {
        return this.visibility;
    }

    /**
     * id and createdAt must be non-null here because their hashCode is called directly.
     * createdAt's hash is added outside the nested calls rather than passed into them.
     */
    final public int hashCode() {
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
        // Each call appends a value followed by the label of the next field, so the label ending
        // one call must name the value that starts the next.
        StringBuilder builder = JsonBuilder.startBuilder("AigenFeedCategory(id=", id, ", name=", name, ", title=");
        TextUtils2.appendPair(builder, title, ", caption=", caption, ", thumb=");
        TextUtils2.appendPair(builder, thumb, ", avatar=", avatar, ", visibility=");
        TextUtils2.appendPair(builder, visibility, ", nsfw=", nsfw, ", createdAt=");
        return TextUtils2.finish(builder, createdAt, ")");
    }
}
