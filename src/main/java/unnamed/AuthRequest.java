package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sign-in screens' calls to the task endpoint: a POST of
 * {"type": type, "param": {"task": task, "data": data}} with the unauthenticated headers
 * (CraftyApiClient mode 3, as LoginRequest sends them).
 */
public class AuthRequest extends ApiTaskRequest {
    public final String type;
    public final String task;
    public final JSONObject data;

    public AuthRequest(Context host, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
            String type, String task, JSONObject data) {
        super(host, url, listener, errorListener);
        this.type = type;
        this.task = task;
        this.data = data;
    }

    /** {"k1": v1, "k2": v2, …} from alternating keys and values. */
    public static JSONObject data(Object... pairs) {
        JSONObject data = new JSONObject();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                data.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
        }
        return data;
    }

    @Override
    protected String taskType() {
        return this.type;
    }

    @Override
    protected String taskName() {
        return this.task;
    }

    @Override
    protected JSONObject taskData() {
        return this.data;
    }

    /** The unauthenticated headers: no one is signed in yet. */
    @Override
    public Map<String, String> getHeaders() {
        return new CraftyApiClient(this.host, 3).buildHeaders();
    }
}
