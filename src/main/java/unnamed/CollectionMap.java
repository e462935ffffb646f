/*
 * A Map on top of WrapperMap that adds the collection views and bulk key operations. The entry,
 * key and values views are created on first request and cached in the three fields, so repeated
 * calls return the same view object, each built over this map. putAll and the key helpers work
 * through the inherited put, containsKey and remove.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CollectionMap extends WrapperMap implements Map {
    public MapEntrySet entrySetCache;
    public MapKeySet keySetCache;
    public MapValues valuesCache;

    @Override // java.util.Map
    public final Set entrySet() {
        MapEntrySet result = this.entrySetCache;
        if (result == null) {
            result = new MapEntrySet(0, this);
            this.entrySetCache = result;
        }
        return result;
    }

    @Override // java.util.Map
    public final Set keySet() {
        MapKeySet result = this.keySetCache;
        if (result == null) {
            result = new MapKeySet(this);
            this.keySetCache = result;
        }
        return result;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        // Asks for room for the current size plus the incoming count before copying, e.g. 3
        // existing and 5 incoming request 8; keys already present make this an overestimate.
        ensureCapacity(map.size() + this.size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        MapValues result = this.valuesCache;
        if (result == null) {
            result = new MapValues(this);
            this.valuesCache = result;
        }
        return result;
    }

    public CollectionMap(int i) {
        super(i);
    }

    public CollectionMap(WrapperMap map) {
        super(map);
    }

    public final boolean containsAllKeys(Collection<?> collection) {
        for (Object obj : collection) {
            // Stops at the first missing key; an empty collection yields true.
            if (!super.containsKey(obj)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection<?> collection) {
        // The size before removal is kept so the result reports whether anything was removed;
        // absent keys and repeats leave the size unchanged and add nothing.
        int i = this.size;
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return i != this.size;
    }
}
