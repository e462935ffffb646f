package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sign-in screens' calls to the task endpoint: a POST of
 * {"type": type, "param": {"task": task, "data": data}} with the unauthenticated headers
 * (CraftyApiClient mode 3, as LoginRequest sends them).
 */
public class AuthRequest extends StringRequest {
    public final Context host;
    public final String type;
    public final String task;
    public final JSONObject data;

    public AuthRequest(Context host, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
            String type, String task, JSONObject data) {
        super(Request.Method.POST, url, listener, errorListener);
        this.host = host;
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
    public byte[] getBody() {
        try {
            JSONObject param = new JSONObject().put("task", this.task).put("data", this.data);
            return new JSONObject().put("type", this.type).put("param", param).toString().getBytes(Charsets.UTF_8);
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
            return new byte[0];
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() {
        return new CraftyApiClient(this.host, 3).buildHeaders();
    }
}
