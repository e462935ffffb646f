/*
 * Builds the POST request that the image generator screen sends, with a JSON body chosen by
 * requestType and auth headers from CraftyApiClient. Type 0 queues a new image from the prompt
 * plus the saved style and prompt preferences; any other type asks for results and reuses the
 * prompt field as the id. Checked exceptions raised while building the body are rethrown
 * unchecked, and header failures become Volley auth failures.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.Charsets;

public final class AigenRequest extends StringRequest {

    public final int requestType;
    public final AigenActivity activity;
    public final String prompt;

    public AigenRequest(AigenActivity activity, String prompt, String url, Response.Listener listener, Response.ErrorListener errorListener, int requestType) {
        // Volley method 1 is POST, which lets getBody supply the payload.
        super(1, url, listener, errorListener);
        this.requestType = requestType;
        this.activity = activity;
        this.prompt = prompt;
    }

    @Override
    public byte[] getBody() {
        switch (requestType) {
            case 0:
                JSONObject body = new JSONObject();
                JSONObject param = new JSONObject();
                JSONObject data = new JSONObject();
                try {
                    data.put("user", activity.appHelper.getUserId());
                    String style = this.activity.ls.preferences.getString("aigen_selected_style", "");
                    data.put("style", style == null ? "" : style);
                    data.put("mode", "default");
                    String selectedPrompt = this.activity.ls.preferences.getString("aigen_selected_prompt", "");
                    // The saved prompt is appended after a comma, so prompt "cat" with an empty
                    // saved prompt sends "cat,".
                    data.put("prompt", this.prompt + "," + (selectedPrompt != null ? selectedPrompt : ""));
                    param.put("data", data);
                    param.put("task", "queueImageCreator");
                    body.put("type", "add");
                    body.put("param", param);
                    return body.toString().getBytes(Charsets.UTF_8);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            default:
                try {
                    JSONObject body2 = new JSONObject();
                    JSONObject param2 = new JSONObject();
                    JSONObject data2 = new JSONObject();
                    data2.put("user", this.activity.appHelper.getUserId());
                    // For lookups the prompt field carries the id being checked, not prompt text.
                    data2.put("id", this.prompt);
                    param2.put("task", "aigenCheckByUser");
                    param2.put("data", data2);
                    body2.put("type", "get");
                    body2.put("param", param2);
                    return body2.toString().getBytes(Charsets.UTF_8);
                } catch (Throwable th2) {
                    throw sneakyThrow(th2);
                }
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
        // Both branches build identical headers, so requestType has no effect on them.
        switch (requestType) {
            case 0:
                return new CraftyApiClient(activity, 3).buildAuthHeaders();
            default:
                return new CraftyApiClient(activity, 3).buildAuthHeaders();
        }
        } catch (JSONException notSignedIn) {
            // The JSONException is wrapped so the failure surfaces as the AuthFailureError that
            // getHeaders declares.
            throw new AuthFailureError("no signed-in user: " + notSignedIn.getMessage());
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable passes through; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
