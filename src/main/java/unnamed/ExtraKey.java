package unnamed;

/** The key of one extra value. */
public final class ExtraKey {
}
