package unnamed;

import java.util.Objects;

/** Argument checks. */
public final class Assertions {
    private Assertions() {
    }

    public static Object checkNotNull(Object value) {
        return Objects.requireNonNull(value);
    }
}
