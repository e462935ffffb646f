package unnamed;

/**
 * Data class describing a bare rate limit
 */
public final class RateLimit {

    public RateLimit(final long limit, final long timeToLiveMillis) {
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    /** The limit, in operations, that can be performed */
    public final long limit;
    /** The time to live this limit applies to, in millis */
    public final long timeToLiveMillis;

    /**
     * Equality uses only limit and timeToLiveMillis. hashCode combines the same two fields, so
     * equal objects hash alike.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RateLimit)) return false;
        final RateLimit other = (RateLimit) o;
        return limit == other.limit && timeToLiveMillis == other.timeToLiveMillis;
    }

    @Override
    public final int hashCode() {
        final long limit = this.limit;
        final long timeToLiveMillis = this.timeToLiveMillis;
        // Each long is folded to an int by XORing its high and low halves. For example,
        // 0x100000002 folds to 3.
        return (int) (timeToLiveMillis >>> 32 ^ timeToLiveMillis) ^ ((int) (limit ^ limit >>> 32) ^ 0x19a248ad) * 1000003;
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("RateLimit{limiterKey=APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY, limit=").append(this.limit)
                .append(", timeToLiveMillis="), this.timeToLiveMillis, "}");
    }
}
