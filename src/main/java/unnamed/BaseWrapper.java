/*
 * Adds no behaviour of its own and passes the result straight to CacheResultWrapper.
 */
package unnamed;

public final class BaseWrapper extends CacheResultWrapper {

    public BaseWrapper(final CacheResult result)
    {
        super(result);
    }
}
