package unnamed;

/** A value that a ValueWrapper delegates to. */
public class WrappedValue {
}
