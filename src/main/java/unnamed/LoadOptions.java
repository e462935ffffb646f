package unnamed;

/** The options of one load, passed to DataLoader.buildLoadData. */
public final class LoadOptions {
}
