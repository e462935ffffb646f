package unnamed;

/** Looks up a provided value by its qualified key. */
public interface ComponentLookup {
    Object get(QualifiedKey key);
}
