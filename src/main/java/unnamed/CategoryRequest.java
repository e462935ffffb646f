package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.WebCreatorActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebCreatorActivity's template requests, with the user's auth headers. Kind 0: the templates of
 * a category (templateByCategory {templateCid}), answered to WebCreatorCallbacks. Kind 1: the
 * details of the open template (templateDetails {templateId}), answered to ApiResponseHandler.
 */
public final class CategoryRequest extends ApiTaskRequest {
    public final String argument;
    public final WebCreatorActivity activity;
    public final int kind;

    public CategoryRequest(String argument, WebCreatorActivity activity, String url, Response.Listener<String> listener,
                           Response.ErrorListener errorListener, int kind) {
        super(activity, url, listener, errorListener);
        this.argument = argument;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    protected String taskName() {
        return kind == 0 ? "templateByCategory" : "templateDetails";
    }

    @Override
    protected JSONObject taskData() throws JSONException {
        JSONObject data = new JSONObject();
        if (kind == 0) {
            data.put("templateCid", argument);
        } else {
            data.put("templateId", argument);
        }
        return data;
    }
}
