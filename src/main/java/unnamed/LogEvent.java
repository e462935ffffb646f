/*
 * A value type for one logged event: wall-clock and uptime timestamps, an optional code, an
 * optional binary or JSON source extension, a timezone offset and optional connection info, all in
 * final fields. equals and hashCode cover every field, treat a null field as equal only to null,
 * and compare the byte array by contents, so two events holding separate but identical arrays
 * match.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final ConnectionInfo networkConnectionInfo;

    public LogEvent(
            long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, ConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof AbstractLogEvent) {
            AbstractLogEvent other = (AbstractLogEvent) o;
            LogEvent event = (LogEvent) other;
            // Fields are compared in declaration order and the first mismatch returns false.
            if (this.eventTimeMs == event.eventTimeMs) {

                Integer code = event.eventCode;
                Integer thisCode = this.eventCode;
                if ((thisCode == null ? code == null : thisCode.equals(code))
                        && this.eventUptimeMs == event.eventUptimeMs) {

                    byte[] source = other instanceof LogEvent ? ((LogEvent) other).sourceExtension : event.sourceExtension;
                    // Arrays.equals compares element by element, and two null arrays count as
                    // equal.
                    if (Arrays.equals(this.sourceExtension, source)) {

                        String jsonExtension = event.sourceExtensionJsonProto3;
                        String thisJsonExtension = this.sourceExtensionJsonProto3;
                        if (thisJsonExtension == null ? jsonExtension == null : thisJsonExtension.equals(jsonExtension)) {
                            return this.timezoneOffsetSeconds == event.timezoneOffsetSeconds
                                    && (this.networkConnectionInfo == null ? event.networkConnectionInfo == null : this.networkConnectionInfo.equals(event.networkConnectionInfo));
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;

    }

    @Override
    public final int hashCode() {
        long time = this.eventTimeMs;
        Integer code = this.eventCode;
        // Each long is folded to int by xoring its halves, then mixed with the multiplier 1000003
        // field by field; e.g. eventTimeMs 1 gives (1 ^ 1000003) = 1000002, times 1000003 with int
        // overflow wrapping silently.
        int hash = (((int) (time ^ (time >>> 32)) ^ 1000003) * 1000003 ^ (code == null ? 0 : code.hashCode())) * 1000003;
        long uptime = this.eventUptimeMs;
        // Arrays.hashCode hashes by contents to match Arrays.equals; a null array contributes 0.
        hash = ((hash ^ (int) (uptime ^ (uptime >>> 32))) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        hash = (hash ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offset = this.timezoneOffsetSeconds;
        ConnectionInfo info = this.networkConnectionInfo;
        // A null connection info contributes 0, matching how equals handles null.
        return (hash ^ (int) (offset ^ (offset >>> 32))) * 1000003 ^ (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The byte array prints as its element list through Arrays.toString.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }

}
