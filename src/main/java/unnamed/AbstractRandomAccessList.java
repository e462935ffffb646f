/*
 * Abstract random-access element list whose constructor passes false to ModifiableList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends ModifiableList implements RandomAccess, ElementList {
    protected AbstractRandomAccessList() {
        super(false);
    }
}
