/*
 * Abstract API call whose untyped setResult casts to CallResult and passes the value to the typed
 * overload.
 */
package unnamed;

public abstract class ResultJob extends ApiCallBase {
    @Override
    public final void setResult(Object obj) {
        setResult((CallResult) obj);
    }

    public ResultJob(ApiDescriptor scope, ApiClient job) {
        super(scope, job);
    }
}
