package unnamed;

/** Delivers a response to a request's listener; runnable, when not null, runs afterwards. */
public interface ResponseDispatcher {
    void postResponse(NetworkRequest request, NetworkResult response, Runnable runnable);
}
