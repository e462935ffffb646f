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
 * One page of the user's generations for AigenActivity's gallery:
 * {"type":"get","param":{"task":"aigenGallery","data":{"user","offset","limit"}}}, answered
 * {"code":200,"result":{"items":[AigenUserGeneration…],"hasNext"}} (GalleryPageCallback).
 */
public final class GalleryRequest extends StringRequest {
    public static final int PAGE_SIZE = 12;

    public final AigenActivity activity;
    public final int offset;

    public GalleryRequest(AigenActivity activity, int offset, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public byte[] getBody() {
        try {
            JSONObject data = new JSONObject();
            data.put("user", activity.appHelper.getUserId());
            data.put("offset", offset);
            data.put("limit", PAGE_SIZE);
            JSONObject param = new JSONObject();
            param.put("task", "aigenGallery");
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
