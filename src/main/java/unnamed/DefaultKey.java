/*
 * Singleton key whose equality never depends on the instance: equals rejects other types and then
 * compares only constant nulls.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultKey implements NullableValue {
    public static final DefaultKey INSTANCE = new DefaultKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultKey)) {
            return false;
        }
        return ObjectsUtil.areEqual(null, null) && ObjectsUtil.areEqual(null, null) && ObjectsUtil.areEqual(null, null) && ObjectsUtil.areEqual(null, null) && ObjectsUtil.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The array holds only constants, so every instance and every call gives the same hash.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
