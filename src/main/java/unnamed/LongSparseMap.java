/*
 * Maps primitive long keys to objects with two parallel arrays whose keys stay in ascending order
 * in slots 0 to count-1, so lookups are binary searches through CursorUtils.binarySearch. Slots
 * holding ObjectsKt.DELETED count as empty: get skips them, insert reuses them, and while dirty is
 * set, size, keyAt, valueAt and a full put or insert first compact them away. put appends when the
 * key is larger than every stored key and otherwise hands over to insert. Array lengths follow a
 * (2^n - 12) / 8 rule shared by the constructor and both growth paths.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseMap implements Cloneable {
    /**
     * Number of used slots, DELETED markers included until a compaction drops them; searches cover
     * only keys[0..count).
     */
    public int count;
    /**
     * When true, slots below count may hold DELETED; every compaction resets it.
     */
    public boolean dirty = false;
    public long[] keys;
    public Object[] values;

    public LongSparseMap() {
        // Finds the smallest 2^n - 12 of at least 80: 4, 20 and 52 are too small and 116 fits, so
        // the exponent is 7 and the capacity is 116 / 8 = 14 slots.
        int exponent = 4;
        while (true) {
            if (exponent >= 32) {
                exponent = 4;
                break;
            } else if (80 <= (1 << exponent) - 12) {
                break;
            } else {
                exponent++;
            }
        }
        int capacity = ((1 << exponent) - 12) / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    /**
     * A smaller or equal key, including a duplicate, goes to insert, which keeps the order and
     * replaces an existing entry; only a key above the last is appended without a search.
     */
    public final void put(long key, Long value) {
        boolean grow = true;
        int size = this.count;
        if (size != 0 && key <= this.keys[size - 1]) {
            insert(key, value);
            return;
        }
        // Compaction runs only when markers may exist and the arrays are full, since dropping
        // markers can free room and avoid growth.
        if (this.dirty) {
            long[] keyArray = this.keys;
            if (size >= keyArray.length) {
                // Compact out deleted entries before growing.
                Object[] valueArray = this.values;
                int kept = 0;
                for (int from = 0; from < size; from++) {
                    Object entry = valueArray[from];
                    if (entry != ObjectsKt.DELETED) {
                        if (from != kept) {
                            keyArray[kept] = keyArray[from];
                            valueArray[kept] = entry;
                            valueArray[from] = null;
                        }
                        kept++;
                    }
                }
                this.dirty = false;
                this.count = kept;
            }
        }
        int end = this.count;
        if (end < this.keys.length) {
            grow = false;
        }
        if (grow) {
            // Grow to the next (2^n - 12) byte bucket.
            int bytes = (end + 1) * 8;
            int exponent = 4;
            while (true) {
                if (exponent < 32) {
                    if (bytes <= (1 << exponent) - 12) {
                        bytes = (1 << exponent) - 12;
                        break;
                    }
                    exponent++;
                } else {
                    break;
                }
            }
            int newCapacity = bytes / 8;
            this.keys = Arrays.copyOf(this.keys, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
        // end is the first free slot after any compaction, and the key is larger than every stored
        // key, so the order holds.
        this.keys[end] = key;
        this.values[end] = value;
        this.count = end + 1;
    }

    /**
     * Drops value references but leaves keys and array capacity in place; count 0 hides the old
     * keys from searches.
     */
    public final void clear() {
        int size = this.count;
        Object[] valueArray = this.values;
        for (int index = 0; index < size; index++) {
            valueArray[index] = null;
        }
        this.count = 0;
        this.dirty = false;
    }

    @Override // java.lang.Object
    public final LongSparseMap clone() {
        try {
            Object copy = super.clone();
            LongSparseMap longSparseMap = (LongSparseMap) copy;
            longSparseMap.keys = (long[]) this.keys.clone();
            longSparseMap.values = (Object[]) this.values.clone();
            return longSparseMap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A missing key and a DELETED slot both give null, so a stored null cannot be told apart from
     * absence.
     */
    public final Object get(long key) {
        Object missing = null;
        int binarySearch = CursorUtils.binarySearch(this.keys, this.count, key);
        if (binarySearch >= 0) {
            Object value = this.values[binarySearch];
            if (value != ObjectsKt.DELETED) {
                return value;
            }
        }
        return missing;
    }

    /**
     * Same lookup as get, except absence or a DELETED slot yields a Long of -1.
     */
    public final Object getOrMinusOne(long key) {
        Long fallback = -1L;
        int binarySearch = CursorUtils.binarySearch(this.keys, this.count, key);
        if (binarySearch >= 0) {
            Object value = this.values[binarySearch];
            if (value != ObjectsKt.DELETED) {
                return value;
            }
        }
        return fallback;
    }

    public final long keyAt(int index) {
        // The index is checked against count before compaction; out of range logs through Logger2
        // and returns 0L instead of throwing.
        if (!(index >= 0 && index < this.count)) {
            Logger2.log(MessageText.format(index, "Expected index to be within 0..size()-1, but was "));
            return 0L;
        }
        // Compacting first makes the index count live entries only, matching size().
        if (this.dirty) {
            int size = this.count;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int kept = 0;
            for (int from = 0; from < size; from++) {
                Object entry = valueArray[from];
                if (entry != ObjectsKt.DELETED) {
                    if (from != kept) {
                        keyArray[kept] = keyArray[from];
                        valueArray[kept] = entry;
                        valueArray[from] = null;
                    }
                    kept++;
                }
            }
            this.dirty = false;
            this.count = kept;
        }
        return this.keys[index];
    }

    public final void insert(long key, Object value) {
        Object deleted = ObjectsKt.DELETED;
        // The ~ below relies on the search returning the slot when found and the bitwise
        // complement of the insertion point otherwise.
        int binarySearch = CursorUtils.binarySearch(this.keys, this.count, key);
        if (binarySearch >= 0) {
            this.values[binarySearch] = value;
            return;
        }
        // Example: with keys [2, 5, 9] and key 7, the search gives -3 and ~(-3) = 2, the slot of
        // 9; if that slot holds DELETED it is reused, since 7 still sorts after 5.
        int index = ~binarySearch;
        int size = this.count;
        if (index < size && this.values[index] == deleted) {
            this.keys[index] = key;
            this.values[index] = value;
            return;
        }
        if (this.dirty) {
            long[] keyArray = this.keys;
            if (size >= keyArray.length) {
                // Compact out deleted entries, then find the insertion point again.
                Object[] valueArray = this.values;
                int kept = 0;
                for (int from = 0; from < size; from++) {
                    Object entry = valueArray[from];
                    if (entry != deleted) {
                        if (from != kept) {
                            keyArray[kept] = keyArray[from];
                            valueArray[kept] = entry;
                            valueArray[from] = null;
                        }
                        kept++;
                    }
                }
                this.dirty = false;
                this.count = kept;
                // Compaction moves entries, so the insertion point is searched again over the kept
                // keys.
                index = ~CursorUtils.binarySearch(this.keys, kept, key);
            }
        }
        int end = this.count;
        if (end >= this.keys.length) {
            int bytes = (end + 1) * 8;
            int exponent = 4;
            while (true) {
                if (exponent >= 32) {
                    break;
                } else if (bytes <= (1 << exponent) - 12) {
                    bytes = (1 << exponent) - 12;
                    break;
                } else {
                    exponent++;
                }
            }
            int newCapacity = bytes / 8;
            this.keys = Arrays.copyOf(this.keys, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
        // Entries from index to count-1 move one slot right to open the gap, keys with
        // System.arraycopy and values through ArrayCopies.copyInto.
        int tail = this.count - index;
        if (tail != 0) {
            long[] keyArray = this.keys;
            System.arraycopy(keyArray, index, keyArray, index + 1, tail);
            Object[] valueArray = this.values;
            ArrayCopies.copyInto(valueArray, index + 1, valueArray, index, this.count);
        }
        this.keys[index] = key;
        this.values[index] = value;
        this.count++;
    }

    public final int size() {
        // Compacting first makes the result count live entries only.
        if (this.dirty) {
            int size = this.count;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int kept = 0;
            for (int from = 0; from < size; from++) {
                Object entry = valueArray[from];
                if (entry != ObjectsKt.DELETED) {
                    if (from != kept) {
                        keyArray[kept] = keyArray[from];
                        valueArray[kept] = entry;
                        valueArray[from] = null;
                    }
                    kept++;
                }
            }
            this.dirty = false;
            this.count = kept;
        }
        return this.count;
    }

    public final Object valueAt(int index) {
        // Same range check and compaction as keyAt; out of range returns null.
        if (!(index >= 0 && index < this.count)) {
            Logger2.log(MessageText.format(index, "Expected index to be within 0..size()-1, but was "));
            return null;
        }
        if (this.dirty) {
            int size = this.count;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int kept = 0;
            for (int from = 0; from < size; from++) {
                Object entry = valueArray[from];
                if (entry != ObjectsKt.DELETED) {
                    if (from != kept) {
                        keyArray[kept] = keyArray[from];
                        valueArray[kept] = entry;
                        valueArray[from] = null;
                    }
                    kept++;
                }
            }
            this.dirty = false;
            this.count = kept;
        }
        return this.values[index];
    }

    @Override // java.lang.Object
    public final String toString() {
        // size() compacts first, so the indices below address live entries only.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        int size = this.count;
        for (int index = 0; index < size; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(index));
            sb.append('=');
            Object valueAt = valueAt(index);
            // A map stored as its own value prints as (this Map) instead of recursing into
            // toString without end.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        return sb.append('}').toString();
    }

    // Rethrows any throwable without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
