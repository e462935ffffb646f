package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

import in.brasaro.crafty.ui.DirectActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DirectActivity's requests. With an endpoint: the template lookup of a shared template link
 * (getTemplate {templateId}). Without one: the scrape of a shared Instagram post
 * (instagramScrape {url}) to the API URL. Both carry the user's auth headers.
 */
public final class TemplateRequest extends StringRequest {
    public final String argument;
    public final DirectActivity activity;
    public final boolean isTemplate;
    public RetryPolicy retryPolicy;

    public TemplateRequest(String tid, DirectActivity activity, String apiEndpoint, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(1, apiEndpoint, listener, errorListener);
        this.argument = tid;
        this.activity = activity;
        this.isTemplate = true;
    }

    public TemplateRequest(String instagramUrl, DirectActivity activity, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(1, new CraftyApiClient(activity, 3).getApiUrl(), listener, errorListener);
        this.argument = instagramUrl;
        this.activity = activity;
        this.isTemplate = false;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            JSONObject data = new JSONObject();
            String task;
            if (isTemplate) {
                task = "getTemplate";
                data.put("templateId", argument);
            } else {
                task = "instagramScrape";
                data.put("url", argument);
            }
            JSONObject param = new JSONObject().put("task", task).put("data", data);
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
