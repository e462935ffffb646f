/*
 * Four outcome states of a load: unspecified, success, failure and deadline exceeded.
 */
package unnamed;

public enum LoadStatus {
    UNSPECIFIED,
    OK,
    FAILED,
    DEADLINE_EXCEEDED
}
