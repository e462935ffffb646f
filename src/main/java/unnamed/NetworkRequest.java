package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * A Volley request that also tells the client holding its duplicates when it completes, so the
 * waiting requests for the same cache key can be released or resent.
 */
public abstract class NetworkRequest<T> extends Request<T> {
    public CraftyApiClient completionListener;

    public NetworkRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    public void setCompletionListener(CraftyApiClient listener) {
        this.completionListener = listener;
    }
}
