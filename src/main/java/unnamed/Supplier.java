package unnamed;

/**
 * The result type is Object, so callers must cast it.
 */
public interface Supplier {

    /**
     * Gets a result.
     *
     * @return a result
     */
    Object get();
}
