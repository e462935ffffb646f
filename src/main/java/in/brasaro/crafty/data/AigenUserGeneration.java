/*
 * Holds one generation record as Gson fills it from the annotated JSON keys, plus an unannotated
 * isLoaded flag that starts false. Callers read the thumb, state, censored value and generation id
 * through getters, and flip isLoaded with markLoaded. equals, hashCode and toString all cover
 * every field, isLoaded included, so a record stops being equal to an unmarked copy of itself once
 * marked.
 */
package in.brasaro.crafty.data;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageFormatter;
import com.google.gson.annotations.SerializedName;
import unnamed.TextUtils2;

public final class AigenUserGeneration {
    @SerializedName("id")
    private int id;
    @SerializedName("id_stablehorde")
    private String idStablehorde;
    @SerializedName("id_generation")
    private String idGeneration;
    @SerializedName("uid")
    private int uid;
    @SerializedName("img")
    private String thumb;
    /**
     * The "seed" key lands in a field named visible, and toString prints it under the label
     * visible=.
     */
    @SerializedName("seed")
    private String visible;
    @SerializedName("censored")
    private String censored;
    @SerializedName("model")
    private String model;
    @SerializedName("state")
    private String state;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Only markLoaded sets this, and nothing here clears it back to false.
     */
    private boolean isLoaded;

    /** The finished picture's address (empty while queued). */
    public final String getThumb() {
        return thumb;
    }

    public final String getState() {
        return state;
    }

    public final String getCensored() {
        return this.censored;
    }

    public final String getIdGeneration() {
        return this.idGeneration;
    }

    /**
     * One-way switch: repeat calls leave it true. Because isLoaded feeds equals and hashCode,
     * marking a record while it sits in a HashSet or serves as a map key makes later lookups miss
     * it.
     */
    public final void markLoaded() {
        this.isLoaded = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AigenUserGeneration)) {
            return false;
        }
        AigenUserGeneration aigenUserGeneration = (AigenUserGeneration) obj;
        return this.id == aigenUserGeneration.id && Intrinsics.areEqual(this.idStablehorde, aigenUserGeneration.idStablehorde) && Intrinsics.areEqual(this.idGeneration, aigenUserGeneration.idGeneration) && this.uid == aigenUserGeneration.uid && Intrinsics.areEqual(this.thumb, aigenUserGeneration.thumb) && Intrinsics.areEqual(this.visible, aigenUserGeneration.visible) && Intrinsics.areEqual(this.censored, aigenUserGeneration.censored) && Intrinsics.areEqual(this.model, aigenUserGeneration.model) && Intrinsics.areEqual(this.state, aigenUserGeneration.state) && Intrinsics.areEqual(this.createdAt, aigenUserGeneration.createdAt) && this.isLoaded == aigenUserGeneration.isLoaded;
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31, folds each string in through combineHash with 31, and adds uid
        // between idGeneration and thumb. It ends by adding 1231 or 1237 for isLoaded, the values
        // Boolean.hashCode uses, so marking a record lowers its hash by exactly 6.
        return (this.isLoaded ? 1231 : 1237) + MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash((MessageFormatter.combineHash(MessageFormatter.combineHash(this.id * 31, 31, this.idStablehorde), 31, this.idGeneration) + this.uid) * 31, 31, this.thumb), 31, this.visible), 31, this.censored), 31, this.model), 31, this.state), 31, this.createdAt);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String idStablehorde = this.idStablehorde;
        String idGeneration = this.idGeneration;
        int uid = this.uid;
        String thumb = this.thumb;
        String visible = this.visible;
        String censored = this.censored;
        String model = this.model;
        String state = this.state;
        String createdAt = this.createdAt;
        boolean isLoaded = this.isLoaded;
        StringBuilder sb = new StringBuilder("AigenUserGeneration(id=");
        sb.append(id);
        sb.append(", idStablehorde=");
        sb.append(idStablehorde);
        sb.append(", idGeneration=");
        sb.append(idGeneration);
        sb.append(", uid=");
        sb.append(uid);
        sb.append(", thumb=");
        // Each call is passed a value, the next label, the next value and the following label,
        // which walks thumb through createdAt in declaration order and leaves isLoaded= ready for
        // the append below.
        TextUtils2.appendPairs(sb, thumb, ", visible=", visible, ", censored=");
        TextUtils2.appendPairs(sb, censored, ", model=", model, ", state=");
        TextUtils2.appendPairs(sb, state, ", createdAt=", createdAt, ", isLoaded=");
        sb.append(isLoaded);
        sb.append(")");
        return sb.toString();
    }
}
