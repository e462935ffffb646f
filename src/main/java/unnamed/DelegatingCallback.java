package unnamed;

/**
 * Forwards {@link ItemListener} callbacks to the wrapped {@link StreamEvent}.
 */
public final class DelegatingCallback implements ItemListener
{

    @Override
    public final void onItemAction(ListItem item, int position)
    {
        StreamEvent delegate = this.delegate;
        // A null delegate makes this throw NullPointerException on the first callback.
        delegate.onItemAction(item, position);
    }

   public final StreamEvent delegate;

    public DelegatingCallback(StreamEvent delegate)
    {
        this.delegate = delegate;
    }
}
