/*
 * Base for sources that keep a reference to another BaseSource, fixed at construction.
 */
package unnamed;

public abstract class DelegatingSource extends BaseSource {
    public final BaseSource delegate;

    public DelegatingSource(BaseSource source) {
        this.delegate = source;
    }
}
