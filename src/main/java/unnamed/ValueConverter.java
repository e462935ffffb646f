package unnamed;

/**
 * Converts a model with a completion argument, and normalizes a single record.
 */
public interface ValueConverter {
    Object convert(Continuation2 completion, Object model);

    Object normalize(Object record);
}
