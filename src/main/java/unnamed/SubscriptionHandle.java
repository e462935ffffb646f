package unnamed;

/** The handle an observer receives when it is attached. */
public interface SubscriptionHandle {
}
