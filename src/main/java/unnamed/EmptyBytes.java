package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Shared constants of the message-info sources: the UTF-8 charset. */
public final class EmptyBytes {
    public static final Charset charset = StandardCharsets.UTF_8;

    private EmptyBytes() {
    }
}
