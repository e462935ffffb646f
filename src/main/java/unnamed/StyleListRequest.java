package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The image styles for AigenActivity: {"type":"get","param":{"task":"aigenStyles","data":{"user"}}}
 * with the signed-in user's headers, answered {"code":200,"result":[AigenStyle…]}
 * (AigenActivityCallback kind 2).
 */
public final class StyleListRequest extends StringRequest {
    public final AigenActivity activity;
    public final int kind;

    public StyleListRequest(AigenActivity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(1, url, listener, errorListener);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public byte[] getBody() {
        try {
            JSONObject data = new JSONObject();
            data.put("user", activity.appHelper.getUserId());
            JSONObject param = new JSONObject();
            param.put("task", "aigenStyles");
            param.put("data", data);
            JSONObject body = new JSONObject();
            body.put("type", "get");
            body.put("param", param);
            return body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return new byte[0];
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
            return new CraftyApiClient(activity, 3).buildAuthHeaders();
        } catch (JSONException e) {
            throw new AuthFailureError("no signed-in user");
        }
    }
}
