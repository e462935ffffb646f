package unnamed;

/** A client and the delegate that is told when its visibility changes. */
public class ClientHolder {
    public Delegate delegate;
    public Object client;

    public interface Delegate {
        void updateVisibility(Object client, boolean visible);
    }
}
