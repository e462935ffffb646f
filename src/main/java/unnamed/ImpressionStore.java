package unnamed;

/** Stores which in-app messages were shown. */
public class ImpressionStore {
}
