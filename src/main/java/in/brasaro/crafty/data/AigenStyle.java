/*
 * Models a generation style read from JSON by Gson, plus a selected flag that callers toggle
 * through setSelected. The no-argument constructor supplies a default style that starts selected.
 * equals and hashCode both include the flag, so selecting or deselecting a style changes its
 * equality and hash.
 */
package in.brasaro.crafty.data;

import unnamed.MessageFormatter;
import unnamed.TextUtils2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AigenStyle {
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("title")
    private final String title;
    @SerializedName("prompt")
    private final String prompt;
    @SerializedName("thumb")
    private final String thumb;
    @SerializedName("visible")
    private final int visible;
    @SerializedName("premium")
    private final int premium;
    @SerializedName("created_at")
    private final String createdAt;

    /**
     * This field has no SerializedName, so Gson maps it under its own name, selected. It is also
     * the only field with a setter.
     */
    private boolean selected;

    final public String getName() {
        return this.name;
    }

    final public String getPrompt() {
        return this.prompt;
    }

    final public boolean isSelected() {
        return this.selected;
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
        } else if (other instanceof AigenStyle) {
            AigenStyle comparing = (AigenStyle) other;
            if (id != comparing.id) return false;
            if (!Intrinsics.areEqual(name, comparing.name)) return false;
            if (!Intrinsics.areEqual(title, comparing.title)) return false;
            if (!Intrinsics.areEqual(prompt, comparing.prompt)) return false;
            if (!Intrinsics.areEqual(thumb, comparing.thumb)) return false;
            if (visible != comparing.visible) return false;
            if (premium != comparing.premium) return false;
            if (!Intrinsics.areEqual(createdAt, comparing.createdAt)) return false;
            // Because selected is part of equality, a style stored in a HashSet or used as a
            // HashMap key can no longer be found after setSelected flips it.
            return selected == comparing.selected;
        } else {
            return false;
        }
    }

    final public int getVisible() {
        return this.visible;
    }

    final public void setSelected(boolean selected) {
        this.selected = selected;
    }

    final public int hashCode() {
        // selected adds 1231 or 1237 on top of a folded chain. In that chain, id*31 and the
        // strings name to thumb go through MessageFormatter.combineHash, visible and premium enter
        // as (acc + value) * 31, and createdAt is folded last.
        return (selected ? 1231 : 1237) + MessageFormatter.combineHash(((MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(this.id * 31, 31, name), 31, title), 31, prompt), 31, thumb) + this.visible) * 31 + this.premium) * 31, 31, createdAt);
    }

    final public String toString() {
        int id = this.id;
        String name = this.name;
        String title = this.title;
        String prompt = this.prompt;
        String thumb = this.thumb;
        int visible = this.visible;
        int premium = this.premium;
        String createdAt = this.createdAt;
        boolean selected = this.selected;
        StringBuilder sb = new StringBuilder("AigenStyle(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", title=");
        TextUtils2.appendPair(sb, title, ", prompt=", prompt, ", thumb=");
        sb.append(thumb);
        sb.append(", visible=");
        sb.append(visible);
        sb.append(", premium=");
        sb.append(premium);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Gson runs this no-argument constructor and then writes the JSON values over these defaults
     * by reflection, final fields included, so any key missing from the JSON keeps the value set
     * here.
     */
    public AigenStyle() {
        this.id = 0;
        this.name = "default";
        this.title = "None";
        this.prompt = "";
        this.thumb = "https://cdn.example/assets/img/default_thumb.webp";
        this.visible = 1;
        this.premium = 0;
        this.createdAt = "";
        this.selected = true;
    }
}
