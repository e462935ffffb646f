/*
 * Callback base with a success path receiving a CallbackHelper and a failure path receiving an
 * error string.
 */
package unnamed;

public abstract class ResultCallback {

    public abstract void onSuccess(CallbackHelper result);
    public abstract void onFailure(String error);

}
