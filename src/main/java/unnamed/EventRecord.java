/*
 * Immutable value pairing an event type with a timestamp. equals, hashCode and toString all use
 * both fields, so two records with the same type and timestamp compare equal and land in the same
 * hash bucket.
 */
package unnamed;

public final class EventRecord {
    public final long eventTimestamp;
    public final int eventType;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventRecord)) {
            return false;
        }
        EventRecord other = (EventRecord) obj;
        if (this.eventType == other.eventType && this.eventTimestamp == other.eventTimestamp) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The multiply-and-xor with the odd constant 1000003 mixes the type into the hash before
        // the timestamp is folded in, so swapping the two values usually yields a different hash.
        int hash = (1000003 ^ this.eventType) * 1000003;
        long timestamp = this.eventTimestamp;
        // XORing the high 32 bits into the low 32 bits lets both halves of the long count. For
        // example, timestamps 1 and 1 + 2^32 end up with different hashes.
        return hash ^ ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public String toString() {
        return "EventRecord{eventType=" + this.eventType + ", eventTimestamp=" + this.eventTimestamp + "}";
    }

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }
}
