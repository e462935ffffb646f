/*
 * Callback contract for one result: subscription, success or error, plus dispose.
 */
package unnamed;

public interface SingleObserver {
    void dispose();

    void onSubscribe(Disposable2 disposable2);

    void onError(Throwable th);

    void onSuccess(Object obj);
}
