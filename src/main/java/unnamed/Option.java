/*
 * An immutable named option that pairs a non-empty key with a value and an update callback.
 * Equality and hashing use only the key, so two options with the same key but different values
 * count as the same entry in sets and as map keys.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public static final IndexedCallback DEFAULT_UPDATER = new IndexedCallback(19);
    public volatile byte[] cachedKeyBytes;
    public final String key;
    public final Object value;
    public final UpdateCallback updateCallback;

    public Option(String str, Object obj, UpdateCallback updateCallback) {
        // An empty or null key is logged and then rejected by throwing null, which raises a
        // NullPointerException.
        if (TextUtils.isEmpty(str)) {
            Logger2.log("Must not be null or empty");
            throw null;
        }
        this.key = str;
        this.value = obj;
        this.updateCallback = updateCallback;
    }

    /**
     * The arguments come value first, then key; the option gets the shared DEFAULT_UPDATER
     * callback.
     */
    public static Option of(Object obj, String str) {
        return new Option(str, obj, DEFAULT_UPDATER);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if ((obj instanceof Option) && this.key.equals(((Option) obj).key)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return TextUtils2.join(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
