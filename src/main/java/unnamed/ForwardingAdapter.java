/*
 * Adapter that passes its CacheResult to the CacheAdapter constructor.
 */
package unnamed;

public final class ForwardingAdapter extends CacheAdapter {

	public ForwardingAdapter(CacheResult result) {
		super(result);
	}
}
