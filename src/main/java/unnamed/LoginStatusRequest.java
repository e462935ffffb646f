package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import in.brasaro.crafty.ui.DirectActivity;
import in.brasaro.crafty.ui.SplashActivity;

import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the getLoginStatus request. Kind 0 requires the activity to be a DirectActivity, and any
 * other kind a SplashActivity. A mismatch throws ClassCastException in getBody and getHeaders.
 */
public final class LoginStatusRequest extends ApiRequest {
    public final int kind;
    public final BaseActivity activity;

    public LoginStatusRequest(BaseActivity baseActivity, ClickListener listener, OnError errorListener, int i) {
        super(1, "https://app.example/v1/index.php", listener, errorListener);
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final byte[] getBody() throws JSONException {
        BaseActivity baseActivity;
        switch (this.kind) {
            case 0: {
                baseActivity = this.activity;
                JSONObject request = new JSONObject();
                JSONObject param = JsonHelper.objectOf("task", "getLoginStatus");
                JSONObject data = new JSONObject();
                Context context = (DirectActivity) baseActivity;
                SharedPreferences preferences = context.getSharedPreferences("in.brasaro.crafty", 0);
                new DatabaseHelper(context, "in.brasaro.crafty", null, 11);
                AppServices.init(context);
                new OkHttpClient();
                String userInfo = preferences.getString("appUserInfo", "");
                // user_id comes from the stored appUserInfo JSON. A missing preference yields "",
                // and new JSONObject("") throws JSONException, as does a missing user_id key.
                String userId = new JSONObject(userInfo != null ? userInfo : "").getString("user_id");
                // JSONObject.put returns the same object, so param carries the task name plus a
                // data object holding user_id.
                param.put("data", data.put("user_id", userId));

                String body = JsonHelper.buildString(request, "type", "get", "param", param);

                return body.getBytes(kw.a);
            }
            default: {
                // Same body as kind 0. Only the activity cast differs.
                baseActivity = this.activity;
                JSONObject request = new JSONObject();
                JSONObject param = JsonHelper.objectOf("task", "getLoginStatus");
                JSONObject data = new JSONObject();
                Context context = (SplashActivity) baseActivity;
                SharedPreferences preferences = context.getSharedPreferences("in.brasaro.crafty", 0);
                new DatabaseHelper(context, "in.brasaro.crafty", null, 11);
                AppServices.init(context);
                new OkHttpClient();
                String userInfo = preferences.getString("appUserInfo", "");
                String userId = new JSONObject(userInfo != null ? userInfo : "").getString("user_id");
                param.put("data", data.put("user_id", userId));

                String body = JsonHelper.buildString(request, "type", "get", "param", param);

                return body.getBytes(kw.a);
            }
        }
    }

    @Override
    public final Map getHeaders() throws JSONException {
        switch (this.kind) {
            case 0:
                return new r33((DirectActivity) this.activity, 3).q();
            default:
                return new r33((SplashActivity) this.activity, 3).q();
        }
    }
}
