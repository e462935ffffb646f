package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of the user's generations for AigenActivity's gallery:
 * {"type":"get","param":{"task":"aigenGallery","data":{"user","offset","limit"}}}, answered
 * {"code":200,"result":{"items":[AigenUserGeneration…],"hasNext"}} (GalleryPageCallback).
 */
public final class GalleryRequest extends ApiTaskRequest {
    public static final int PAGE_SIZE = 12;

    public final AigenActivity activity;
    public final int offset;

    public GalleryRequest(AigenActivity activity, int offset, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(activity, url, listener, errorListener);
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    protected String taskName() {
        return "aigenGallery";
    }

    @Override
    protected JSONObject taskData() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("user", activity.appHelper.getUserId());
        data.put("offset", offset);
        data.put("limit", PAGE_SIZE);
        return data;
    }
}
