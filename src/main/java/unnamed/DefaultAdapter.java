/*
 * Concrete AdapterBase that adds nothing beyond passing its AdapterSource to the base constructor.
 */
package unnamed;

public final class DefaultAdapter extends AdapterBase {
    public DefaultAdapter(AdapterSource source) {
        super(source);
    }
}
