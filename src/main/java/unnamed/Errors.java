package unnamed;

import java.io.IOException;

/** Failed checks while reading encrypted data. */
public final class Errors {
    private Errors() {
    }

    public static void raise(String message) throws IOException {
        throw new IOException(message);
    }
}
