package unnamed;

/** An item a PredicateFilter checks. */
public class FilterItem {
}
