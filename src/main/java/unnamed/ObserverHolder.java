package unnamed;

/** Holds the downstream observer results are forwarded to, and the handle it was attached with. */
public class ObserverHolder {
    public Object downstream;
    public SubscriptionHandle handle;
}
