package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import in.brasaro.crafty.ui.screen.SearchActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SearchActivity's detail lookup, a POST to the API URL with the user's headers. It sends the
 * search answer (or one of its items) back as task searchDetail, whose answer holds the result
 * rows by section. Kind 0: one item of a list (fetchItems); kind 1: the searchHashtag result
 * (fetchDetail).
 */
public final class ProfileApiRequest extends StringRequest {
    public final JSONObject item;
    public final SearchActivity activity;
    public final int kind;

    public ProfileApiRequest(JSONObject item, SearchActivity activity, String url, Response.Listener listener,
            Response.ErrorListener errorListener, int kind) {
        super(1, url, listener, errorListener);
        this.item = item;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            JSONObject data = new JSONObject(item.toString());
            if (kind == 0 && !data.has("templates") && data.has("ID")) {
                // One result item: ask for that template's row.
                data.put("templates", new org.json.JSONArray().put(data.getString("ID")));
            }
            JSONObject param = new JSONObject().put("task", "searchDetail").put("data", data);
            return new JSONObject().put("type", "get").put("param", param).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new AuthFailureError(e.toString());
        }
    }

    @Override
    public Map getHeaders() throws AuthFailureError {
        try {
            return new CraftyApiClient(activity, 3).buildAuthHeaders();
        } catch (JSONException e) {
            throw new AuthFailureError(e.toString());
        }
    }
}
