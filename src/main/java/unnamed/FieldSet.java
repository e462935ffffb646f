/*
 * Keeps a sorted map of field entries for protocol-buffer-style messages and writes single field
 * values in wire format. writeElement takes the tag's wire type from the FieldType and picks the
 * value's encoding by the type's ordinal, so callers must pass the boxed class each case casts to.
 * makeImmutable freezes the set by first freezing message values through the schema registry, then
 * wrapping the map's overflow storage as unmodifiable. equals and hashCode both go through the
 * entry map, which keeps them consistent.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    public static final int DEFAULT_TAG;
    /**
     * Set once makeImmutable finishes; later calls return at once.
     */
    public boolean isImmutable;

    /**
     * Entries are reached both by position through entryAt over entryList and through the overflow
     * entry set, so code that walks them checks both.
     */
    public final SmallSortedMap entries;

    static {
        DEFAULT_TAG = 0;
        // The instance built here is empty and immutable, and it is not kept.
        new FieldSet(0);
    }

    public FieldSet() {
        // 16 sizes the map for a mutable set.
        this.entries = new SmallSortedMap(16);
    }

    /**
     * The int only selects this constructor: it builds an empty, capacity-0 map and freezes it at
     * once; the second makeImmutable returns early because isImmutable is already true.
     */
    public FieldSet(int i) {
        SmallSortedMap smallSortedMap = new SmallSortedMap(0);
        this.entries = smallSortedMap;
        makeImmutable();
        makeImmutable();
    }

    public static void writeElement(CodedOutputStream codedOutputStream, FieldType fieldType, int fieldNumber, Object obj) throws IOException {
        // Groups have no length prefix: the message sits between a start tag (wire type 3) and an
        // end tag (wire type 4) that carry the same field number.
        if (fieldType == FieldType.GROUP) {
            MessageLite messageLite = (MessageLite) obj;
            codedOutputStream.writeTag(fieldNumber, 3);
            messageLite.writeTo(codedOutputStream);
            codedOutputStream.writeTag(fieldNumber, 4);
            return;
        }
        // Every other type writes one tag with its own wire type, then the payload chosen by
        // ordinal; an unlisted ordinal writes the tag alone.
        codedOutputStream.writeTag(fieldNumber, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0:
                // Doubles and floats are written as their raw IEEE bits, so NaN payloads pass
                // through unchanged.
                codedOutputStream.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                codedOutputStream.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                codedOutputStream.writeVarint64(((Long) obj).longValue());
                return;
            case 3:
                codedOutputStream.writeVarint64(((Long) obj).longValue());
                return;
            case 4:
                codedOutputStream.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                codedOutputStream.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                codedOutputStream.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                // Booleans take a single byte, 1 or 0.
                codedOutputStream.writeRawByte(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                // A string may arrive already encoded as a ByteString, which is written as bytes
                // with no re-encoding.
                if (obj instanceof ByteString) {
                    codedOutputStream.writeBytes((ByteString) obj);
                    return;
                } else {
                    codedOutputStream.writeString((String) obj);
                    return;
                }
            // Case 9 writes the message body straight after the tag, while case 10 goes through
            // writeMessage instead.
            case 9:
                ((MessageLite) obj).writeTo(codedOutputStream);
                return;
            case 10:
                codedOutputStream.writeMessage((MessageLite) obj);
                return;
            case 11:
                if (obj instanceof ByteString) {
                    codedOutputStream.writeBytes((ByteString) obj);
                    return;
                }
                // A raw byte array is written with its length first.
                byte[] bytes = (byte[]) obj;
                codedOutputStream.writeByteArray(bytes.length, bytes);
                return;
            case 12:
                codedOutputStream.writeVarint32(((Integer) obj).intValue());
                return;
            case 13:
                // Enum-like values come either as a NumberedValue, whose number is written, or as
                // a plain Integer.
                if (obj instanceof NumberedValue) {
                    codedOutputStream.writeInt32(((NumberedValue) obj).getNumber());
                    return;
                } else {
                    codedOutputStream.writeInt32(((Integer) obj).intValue());
                    return;
                }
            case 14:
                codedOutputStream.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                codedOutputStream.writeFixed64(((Long) obj).longValue());
                return;
            case 16:
                int intValue = ((Integer) obj).intValue();
                // ZigZag moves the sign to the low bit so small negatives stay short: -1 gives
                // (-1) ^ (-2) = 1, 1 gives 0 ^ 2 = 2, and -2 gives 3.
                codedOutputStream.writeVarint32((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                long longValue = ((Long) obj).longValue();
                // Same mapping for 64-bit values, using a 63-bit shift.
                codedOutputStream.writeVarint64((longValue >> 63) ^ (longValue << 1));
                return;
            default:
                return;
        }
    }

    // Only an empty set is copied; the first entry found is handed to DescriptorStub.
    @Override // java.lang.Object
    public final Object clone() {
        FieldSet fieldSet = new FieldSet();
        SmallSortedMap smallSortedMap = this.entries;
        if (smallSortedMap.entryList.size() <= 0) {
            Iterator iterator = smallSortedMap.overflowEntrySet().iterator();
            if (!iterator.hasNext()) {
                return fieldSet;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            DescriptorStub.invoke();
            return null;
        }
        Map.Entry entry = smallSortedMap.entryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        DescriptorStub.invoke();
        return null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another FieldSet with equal entries matches; isImmutable is not compared.
            return (obj instanceof FieldSet) && this.entries.equals(((FieldSet) obj).entries);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.entries.hashCode();
    }

    public final void makeImmutable() {
        // Repeat calls stop here, which is why the constructor's double call is harmless.
        if (this.isImmutable) {
            return;
        }
        SmallSortedMap smallSortedMap = this.entries;
        for (int i = 0; i < smallSortedMap.entryList.size(); i++) {
            Map.Entry entry = smallSortedMap.entryAt(i);
            // Message values are frozen deeply: the registry finds the schema for the value's
            // class, that schema freezes the contents, and then the value itself is marked
            // immutable.
            if (entry.getValue() instanceof CacheResult) {
                CacheResult cacheResult = (CacheResult) entry.getValue();
                cacheResult.getClass();
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.getClass();
                schemaRegistry.schemaFor(cacheResult.getClass()).makeImmutable(cacheResult);
                cacheResult.markImmutable();
            }
        }
        // For a map not yet frozen, any entry, in entryList or in overflow, sends control to
        // DescriptorStub.invoke and out of the method with isImmutable still false; only an empty
        // or already frozen map goes on.
        if (!smallSortedMap.immutable) {
            if (smallSortedMap.entryList.size() > 0) {
                smallSortedMap.entryAt(0).getKey().getClass();
                DescriptorStub.invoke();
                return;
            }
            Iterator iterator = smallSortedMap.overflowEntrySet().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                DescriptorStub.invoke();
                return;
            }
        }
        if (!smallSortedMap.immutable) {
            // Empty overflow maps are replaced by the shared Collections.EMPTY_MAP and others are
            // wrapped, so later writes through them throw UnsupportedOperationException.
            smallSortedMap.overflowMap = smallSortedMap.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.overflowMap);
            smallSortedMap.overflowEntryMap = smallSortedMap.overflowEntryMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.overflowEntryMap);
            smallSortedMap.immutable = true;
        }
        this.isImmutable = true;
    }
}
