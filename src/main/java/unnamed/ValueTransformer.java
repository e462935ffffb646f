package unnamed;

/** Transforms a value, possibly into another type. */
public interface ValueTransformer {
    DataValue transform(DataValue value, ValueContext valueContext);
}
