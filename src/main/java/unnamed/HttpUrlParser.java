/*
 * Holds shared URL parsing constants and builds a UrlSegment from raw segment text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class HttpUrlParser {
    public static final Charset ASCII_CHARSET = Charset.forName("US-ASCII");
    public static final ValueCodec defaultCodec = ValueCodecs.DEFAULT;

    public static UrlSegment parseSegment(String segment, UrlBuilder urlBuilder) {
        // Reading the table triggers its class initialization.
        BitSet validChars = SegmentChars.VALID;
        // The flag is true only for text starting with a colon: ":id" gives true, "users" and the
        // empty string give false.
        return new UrlSegment(segment, !segment.isEmpty() && segment.charAt(0) == ':', urlBuilder);
    }
}
