/*
 * Value wrapper around a string that may be null, compared by content; EMPTY wraps null.
 */
package unnamed;

import java.util.Arrays;

public final class NullableStringValue implements NullableValue {
    public static final NullableStringValue EMPTY = new NullableStringValue(null);
    public final String value;

    public NullableStringValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NullableStringValue)) {
            return false;
        }
        return ObjectsUtil.equal(this.value, ((NullableStringValue) obj).value);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array keeps hashCode consistent with equals and handles null
        // without throwing; a null value hashes to 31.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
