package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The image styles for AigenActivity: {"type":"get","param":{"task":"aigenStyles","data":{"user"}}}
 * with the signed-in user's headers, answered {"code":200,"result":[AigenStyle…]}
 * (AigenActivityCallback kind 2).
 */
public final class StyleListRequest extends ApiTaskRequest {
    public final AigenActivity activity;
    public final int kind;

    public StyleListRequest(AigenActivity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(activity, url, listener, errorListener);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    protected String taskName() {
        return "aigenStyles";
    }

    @Override
    protected JSONObject taskData() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("user", activity.appHelper.getUserId());
        return data;
    }
}
