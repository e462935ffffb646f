package unnamed;

/** Loads data for a model (image loading); implementations add the load methods they serve. */
public interface DataLoader {
}
