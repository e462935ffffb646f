/*
 * Volley string request for the login screen. Its JSON body depends on kind: kind 0 asks the
 * server to check a user email, and any other kind sends a link-login token. In both cases the
 * body has type "get" and a param object that holds the task name and a data object. The request
 * parameters come from CraftyApiClient headers built for the screen.
 */
package unnamed;

import in.brasaro.crafty.ui.screen.LoginScreen;

import java.util.Map;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginRequest extends StringRequest {
    public final int kind;
    public final LoginScreen screen;
    public final String token;

    public LoginRequest(String token, LoginScreen loginScreen, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        // Method 1 is POST in Volley's Request.Method, so the JSON from getBody goes out as the
        // request body.
        super(1, url, listener, errorListener);
        this.kind = kind;
        this.token = token;
        this.screen = loginScreen;
    }

    @Override
    public byte[] getBody() {
        try {
            // A JSONException during building is logged under the CRAFTY tag and an empty body is
            // sent, so the request still goes out.
            return buildBody();
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
            return new byte[0];
        }
    }

    private byte[] buildBody() throws JSONException {
        // kind 0 puts token under data.user_email for task checkUserEmail. Every other value,
        // including negative ones, puts it under data.login_token for task linkLogin.
        switch (this.kind) {
            case 0: {
                JSONObject request = new JSONObject();
                // param starts from TextUtils2.jsonWith, which builds the object that carries the
                // task name. data is then nested inside it, and param is placed under "param" in
                // the outer request.
                JSONObject param = TextUtils2.jsonWith("task", "checkUserEmail");
                JSONObject data = new JSONObject();
                data.put("user_email", this.token);
                param.put("data", data);
                request.put("type", "get");
                request.put("param", param);
                // The body is encoded as UTF-8, so non-ASCII characters in an email or token reach
                // the server unchanged.
                return request.toString().getBytes(Charsets.UTF_8);
            }
            default: {
                JSONObject request = new JSONObject();
                JSONObject param = TextUtils2.jsonWith("task", "linkLogin");
                JSONObject data = new JSONObject();
                data.put("login_token", this.token);
                param.put("data", data);
                request.put("type", "get");
                request.put("param", param);
                return request.toString().getBytes(Charsets.UTF_8);
            }
        }
    }

    @Override
    public Map getParams() {
        // Each branch builds a new CraftyApiClient for the screen with argument 3 and returns its
        // headers as the parameter map, so kind has no effect here.
        switch (this.kind) {
            case 0:
                return new CraftyApiClient(this.screen, 3).buildHeaders();
            default:
                return new CraftyApiClient(this.screen, 3).buildHeaders();
        }
    }
}
