/*
 * Iterates over a `KeyValueStore` by slot index in one of three modes: mode 0 yields an `EntryRef`
 * per slot, mode 1 yields keys, and any other mode yields values. The constructor saves the
 * store's `modCount` and calls `initNext` to position `index` on the first slot to visit. Each
 * `next` call first checks for concurrent modification, then bounds-checks `index` against
 * `length`, advances it, and records `lastIndex`. It then calls `initNext` again so that `index`
 * is ready for the following call.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator extends IteratorBase implements Iterator, ReadOnlyMarker {
    public final int mode;
    public CollectionIterator(KeyValueStore hashMap, int i) {
        super(0);
        this.mode = i;
        // This call forces a `NullPointerException` at once when a null store is passed.
        hashMap.getClass();
        this.store = hashMap;
        // -1 marks that no element has been returned yet.
        lastIndex = -1;
        this.expectedModCount = hashMap.modCount;
        initNext();
    }
    @Override // java.util.Iterator
    public final Object next() {
        Object element = null;
        switch (this.mode) {
            case 0: {
                checkForComodification();
                int i = this.index;
                KeyValueStore hashMap = (KeyValueStore) this.store;
                // Once `index` reaches the store's `length`, the iterator is exhausted and the
                // no-such-element path is taken.
                if (i < hashMap.length) {
                    this.index = i + 1;
                    this.lastIndex = i;
                    // The entry holds the store and the slot number, not the key and value
                    // themselves.
                    element = new EntryRef(hashMap, i);
                    initNext();
                } else {
                    Exceptions.noSuchElement();
                }
                return element;
            }
            case 1: {
                checkForComodification();
                int i2 = this.index;
                KeyValueStore hashMap2 = (KeyValueStore) this.store;
                if (i2 < hashMap2.length) {
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    element = hashMap2.keys[i2];
                    initNext();
                } else {
                    Exceptions.noSuchElement();
                }
                return element;
            }
            default: {
                checkForComodification();
                int i3 = this.index;
                KeyValueStore hashMap3 = (KeyValueStore) this.store;
                if (i3 < hashMap3.length) {
                    this.index = i3 + 1;
                    this.lastIndex = i3;
                    Object[] values = hashMap3.values;
                    // The null check makes a store without a values array fail here, not with a
                    // less clear error on the next line.
                    values.getClass();
                    element = values[this.lastIndex];
                    initNext();
                } else {
                    Exceptions.noSuchElement();
                }
                return element;
            }
        }
    }
}
