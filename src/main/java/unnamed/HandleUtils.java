package unnamed;

/** Stores a subscription handle on its holder. */
public final class HandleUtils {
    private HandleUtils() {
    }

    public static void setHandle(ObserverHolder holder, SubscriptionHandle handle) {
        holder.handle = handle;
    }
}
