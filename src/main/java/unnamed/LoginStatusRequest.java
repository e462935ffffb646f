/*
 * A Volley POST string request that asks the server for the current user's login status. getBody
 * reads the stored user info JSON from shared preferences, takes its user_id and wraps it under
 * param with task getLoginStatus and type get, returning the text as UTF-8 bytes; getHeaders takes
 * auth headers from CraftyApiClient. kind picks the activity type the stored activity is cast to:
 * 0 for DirectActivity, anything else SplashActivity. A JSONException in either method is rethrown
 * as Volley's AuthFailureError carrying the exception text.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import android.content.SharedPreferences;

import in.brasaro.crafty.ui.DirectActivity;
import in.brasaro.crafty.ui.SplashActivity;

import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.Charsets;

public final class LoginStatusRequest extends StringRequest {
    public final int kind;
    public final AppCompatActivity activity;

    public LoginStatusRequest(AppCompatActivity baseActivity, Response.Listener listener, Response.ErrorListener errorListener, int i) {
        // Method 1 is POST in Volley's Request.Method constants.
        super(1, "https://app.example/v1/index.php", listener, errorListener);
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final byte[] getBody() throws AuthFailureError {
        try {
        AppCompatActivity baseActivity;
        switch (this.kind) {
            case 0: {
                baseActivity = this.activity;
                JSONObject request = new JSONObject();
                JSONObject param = JsonBuilder.objectOf("task", "getLoginStatus");
                JSONObject data = new JSONObject();
                // Requests of kind 0 must be built with a DirectActivity; another activity type
                // throws ClassCastException at this cast.
                Context context = (DirectActivity) baseActivity;
                SharedPreferences preferences = context.getSharedPreferences("in.brasaro.crafty", 0);
                new CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11);
                AppContext.init(context);
                new OkHttpClient();
                String userInfo = preferences.getString("appUserInfo", "");
                // A missing preference gives the empty string, which is not valid JSON and throws
                // JSONException, as does JSON without user_id; both reach the caller as
                // AuthFailureError.
                String userId = new JSONObject(userInfo != null ? userInfo : "").getString("user_id");
                // data holds the user id and is stored in param under the key data.
                param.put("data", data.put("user_id", userId));

                // request, the pair type/get and param are passed to putAndStringify, whose
                // returned string becomes the body.
                String body = TextUtils2.putAndStringify(request, "type", "get", "param", param);

                return body.getBytes(Charsets.UTF_8);
            }
            default: {
                baseActivity = this.activity;
                JSONObject request = new JSONObject();
                JSONObject param = JsonBuilder.objectOf("task", "getLoginStatus");
                JSONObject data = new JSONObject();
                // Any kind other than 0 requires a SplashActivity here.
                Context context = (SplashActivity) baseActivity;
                SharedPreferences preferences = context.getSharedPreferences("in.brasaro.crafty", 0);
                new CraftyDatabaseHelper(context, "in.brasaro.crafty", null, 11);
                AppContext.init(context);
                new OkHttpClient();
                String userInfo = preferences.getString("appUserInfo", "");
                String userId = new JSONObject(userInfo != null ? userInfo : "").getString("user_id");
                param.put("data", data.put("user_id", userId));

                String body = TextUtils2.putAndStringify(request, "type", "get", "param", param);

                return body.getBytes(Charsets.UTF_8);
            }
        }
        } catch (JSONException e) {
            throw new AuthFailureError(e.toString());
        }
    }

    @Override
    public final Map getHeaders() throws AuthFailureError {
        try {
        switch (this.kind) {
            case 0:
                // Headers come from a CraftyApiClient built with argument 3 over the same activity
                // cast as in getBody.
                return new CraftyApiClient((DirectActivity) this.activity, 3).buildAuthHeaders();
            default:
                return new CraftyApiClient((SplashActivity) this.activity, 3).buildAuthHeaders();
        }
        } catch (JSONException e) {
            throw new AuthFailureError(e.toString());
        }
    }
}
