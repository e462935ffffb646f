package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

import in.brasaro.crafty.ui.WebCreatorActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebCreatorActivity's template requests, with the user's auth headers. Kind 0: the templates of
 * a category (templateByCategory {templateCid}), answered to WebCreatorCallbacks. Kind 1: the
 * details of the open template (templateDetails {templateId}), answered to ApiResponseHandler.
 */
public final class CategoryRequest extends StringRequest {
    public final String argument;
    public final WebCreatorActivity activity;
    public final int kind;
    public RetryPolicy retryPolicy;

    public CategoryRequest(String argument, WebCreatorActivity activity, String url, Response.Listener<String> listener,
                           Response.ErrorListener errorListener, int kind) {
        super(1, url, listener, errorListener);
        this.argument = argument;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            JSONObject data = new JSONObject();
            JSONObject param = new JSONObject();
            if (kind == 0) {
                data.put("templateCid", argument);
                param.put("task", "templateByCategory");
            } else {
                data.put("templateId", argument);
                param.put("task", "templateDetails");
            }
            param.put("data", data);
            return new JSONObject().put("type", "get").put("param", param).toString().getBytes(StandardCharsets.UTF_8);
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
            return new CraftyApiClient(activity, 3).buildAuthHeaders();
        } catch (JSONException e) {
            throw new AuthFailureError(e.toString());
        }
    }


    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
