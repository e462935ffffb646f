package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.DirectActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DirectActivity's requests. With an endpoint: the template lookup of a shared template link
 * (getTemplate {templateId}). Without one: the scrape of a shared Instagram post
 * (instagramScrape {url}) to the API URL. Both carry the user's auth headers.
 */
public final class TemplateRequest extends ApiTaskRequest {
    public final String argument;
    public final DirectActivity activity;
    public final boolean isTemplate;

    public TemplateRequest(String tid, DirectActivity activity, String apiEndpoint, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(activity, apiEndpoint, listener, errorListener);
        this.argument = tid;
        this.activity = activity;
        this.isTemplate = true;
    }

    public TemplateRequest(String instagramUrl, DirectActivity activity, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(activity, new CraftyApiClient(activity, 3).getApiUrl(), listener, errorListener);
        this.argument = instagramUrl;
        this.activity = activity;
        this.isTemplate = false;
    }

    @Override
    protected String taskName() {
        return isTemplate ? "getTemplate" : "instagramScrape";
    }

    @Override
    protected JSONObject taskData() throws JSONException {
        JSONObject data = new JSONObject();
        if (isTemplate) {
            data.put("templateId", argument);
        } else {
            data.put("url", argument);
        }
        return data;
    }
}
