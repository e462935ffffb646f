/*
 * Declares one test that reports whether a FilterItem matches.
 */
package unnamed;

public interface PredicateFilter {
    boolean matches(FilterItem item);
}
