/*
 * Map from String to Object that stores each entry in a LinkedHashMap under a StringKey wrapper,
 * so iteration keeps insertion order and key equality is whatever StringKey defines. Lookups,
 * removals and puts wrap the string first. keySet and entrySet are ConvertingSet views that
 * translate between wrapped and plain forms in both directions, while values returns the backing
 * collection itself.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class StringKeyedMap implements Map<String, Object>, MutableMapMarker {
    public final LinkedHashMap<StringKey, Object> map = new LinkedHashMap<>();

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key that is not a String can never be stored, so it misses at once; get and remove
        // return null for it the same way.
        if (!(obj instanceof String)) {
            return false;
        }
        return this.map.containsKey(new StringKey((String) obj));
    }

    @Override
    public final boolean containsValue(Object obj) {
        // A null value is reported absent even though put accepts one.
        if (obj == null) {
            return false;
        }
        return this.map.containsValue(obj);
    }

    @Override
    public final Set entrySet() {
        return new ConvertingSet(this.map.entrySet(), MapConverters.entryFromStore, MapConverters.entryToStore);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another StringKeyedMap with an equal backing map; a plain Map with the
        // same entries compares unequal.
        if (obj == null || !(obj instanceof StringKeyedMap)) {
            return false;
        }
        return Intrinsics.areEqual(((StringKeyedMap) obj).map, this.map);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return this.map.get(new StringKey((String) obj));
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Set keySet() {
        return new ConvertingSet(this.map.keySet(), MapConverters.keyFromStore, MapConverters.keyToStore);
    }

    @Override
    public final Object put(String str, Object obj) {
        return this.map.put(new StringKey(str), obj);
    }

    @Override
    public final void putAll(Map from) {
        // Each key is cast to String, so a map with any other key type throws ClassCastException
        // partway, after the entries before it were put.
        for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            this.map.put(new StringKey(key), value);
        }
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return this.map.remove(new StringKey((String) obj));
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Collection values() {
        return this.map.values();
    }
}
