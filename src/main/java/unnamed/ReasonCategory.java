/*
 * Four reason categories; ordinal order follows declaration, starting with UNKNOWN.
 */
package unnamed;

public enum ReasonCategory {
   UNKNOWN,
   UNSPECIFIED,
   SAFETY,
   OTHER;
}
