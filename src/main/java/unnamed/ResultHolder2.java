/*
 * Holds one ValueSource, fixed at construction, as its delegate.
 */
package unnamed;

public final class ResultHolder2 {
    public final ValueSource delegate;

    public ResultHolder2(ValueSource source) {
        this.delegate = source;
    }
}
