package unnamed;

/** Marks the CodecHelper constructor for the default kind (19). */
public final class DefaultMarker {
}
