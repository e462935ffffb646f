package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Text is encoded as UTF-8. */
public final class StringEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private StringEncoding() {
    }
}
