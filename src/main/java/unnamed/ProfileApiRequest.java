package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.SearchActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SearchActivity's detail lookup, a POST to the API URL with the user's headers. It sends the
 * search answer (or one of its items) back as task searchDetail, whose answer holds the result
 * rows by section. Kind 0: one item of a list (fetchItems); kind 1: the searchHashtag result
 * (fetchDetail).
 */
public final class ProfileApiRequest extends ApiTaskRequest {
    public final JSONObject item;
    public final SearchActivity activity;
    public final int kind;

    public ProfileApiRequest(JSONObject item, SearchActivity activity, String url, Response.Listener listener,
            Response.ErrorListener errorListener, int kind) {
        super(activity, url, listener, errorListener);
        this.item = item;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    protected String taskName() {
        return "searchDetail";
    }

    @Override
    protected JSONObject taskData() throws JSONException {
        JSONObject data = new JSONObject(item.toString());
        if (kind == 0 && !data.has("templates") && data.has("ID")) {
            // One result item: ask for that template's row.
            data.put("templates", new org.json.JSONArray().put(data.getString("ID")));
        }
        return data;
    }
}
