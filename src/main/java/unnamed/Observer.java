package unnamed;

/**
 * Receives a subscription, values, completion and errors.
 */
public interface Observer {

    void onComplete();

    void onSubscribe(Subscription subscription);

    /**
     * Values arrive as Object; implementations cast to the type they expect.
     */
    void onNext(Object object);

    void onError(Throwable throwable);
}
