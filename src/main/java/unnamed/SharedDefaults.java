package unnamed;

/** The shared default a client built with three fresh lists keeps. */
public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();

    private SharedDefaults() {
    }
}
