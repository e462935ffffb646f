package unnamed;

/** An item bound to a list row. */
public interface BoundItem {
}
