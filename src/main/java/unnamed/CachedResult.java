package unnamed;

/** A result kept to complete later tasks with. */
public class CachedResult {
}
