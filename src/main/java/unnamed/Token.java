package unnamed;

/** The state of a stored value: a value, or the final state once the store is closed. */
public interface Token {
}
