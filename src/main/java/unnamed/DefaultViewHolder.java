/*
 * Wraps a FontRequestSource in a FontRequestResult and exposes one shared SwitchableAdapter
 * instance as its factory.
 */
package unnamed;

public final class DefaultViewHolder extends FontRequestResult {
    public static final SwitchableAdapter DEFAULT_FACTORY = new SwitchableAdapter(1);

    public DefaultViewHolder(FontRequestSource source) {
        super(source);
    }
}
