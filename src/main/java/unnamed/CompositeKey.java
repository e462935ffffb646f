/*
 * Map key combining a name, a key component and optional extra data, with equals and hashCode
 * built from the same fields.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeKey {
    public String name;
    public KeyComponent key;
    public ExtraData extra;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CompositeKey)) return false;
        CompositeKey otherKey = (CompositeKey) obj;
        // name and key must be non-null on the receiving object. The constant null slot sits in
        // the same position in both equals and hashCode, keeping the two consistent.
        return name.equals(otherKey.name)
                && key.equals(otherKey.key)
                && EqualityUtils.areEqual(null, null)
                && EqualityUtils.areEqual(extra, otherKey.extra);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{name, key, null, extra});
    }
}
