package unnamed;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A POST of the API envelope {"type": type, "param": {"task": task, "data": data}} as JSON, with
 * the signed-in user's headers (CraftyApiClient mode 3) from the host. The request classes say
 * which task and data; a retryPolicy set on the request replaces Volley's.
 */
public abstract class ApiTaskRequest extends StringRequest {
    public final Context host;
    public RetryPolicy retryPolicy;

    protected ApiTaskRequest(Context host, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.host = host;
    }

    /** The envelope's type: "get" unless the request says otherwise. */
    protected String taskType() {
        return "get";
    }

    /** The task name. */
    protected abstract String taskName();

    /** The task's data. */
    protected abstract JSONObject taskData() throws JSONException;

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            JSONObject param = new JSONObject().put("task", taskName()).put("data", taskData());
            return new JSONObject().put("type", taskType()).put("param", param).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new AuthFailureError(e.toString());
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
            return new CraftyApiClient(host, 3).buildAuthHeaders();
        } catch (JSONException e) {
            throw new AuthFailureError(e.toString());
        }
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
