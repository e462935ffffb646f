/*
 * Random-access list base; it passes false to BaseList's constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableListBase extends BaseList implements RandomAccess, ListContract {
	protected ImmutableListBase() {
		super(false);
	}
}
