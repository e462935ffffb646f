package unnamed;

/** An observer of one asynchronous result: attach, then a value or an error, or a flush. */
public interface ResultObserver {
    void attach(SubscriptionHandle handle);

    void onSuccess(Object value);

    void onError(Throwable error);

    void flush();

    void onCleared();
}
