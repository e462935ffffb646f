package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import in.brasaro.crafty.MainActivity;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What every login and registration answer leads to, as LoginResponseListener does it for the
 * magic link: the user object of {"code":200,"result":{…}} becomes the app's login and home opens.
 */
public final class AuthSession {
    private AuthSession() {
    }

    /**
     * Stores auth_token (Base64 of the password sent), appUserInfo, session_id, user_business,
     * isUserLogin and isGuestLogin, logs login_success with the method and opens MainActivity on a
     * new task. Any other answer shows failMessage and returns false.
     */
    public static boolean signIn(Activity activity, String response, String password, String method, String failMessage) {
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("code") != 200 || object.optJSONObject("result") == null) {
                Toast.makeText(activity, failMessage, 0).show();
                return false;
            }
            JSONObject result = object.getJSONObject("result");
            PreferenceStore ls = new PreferenceStore(activity, 0);
            ls.putString("auth_token", Base64.encodeToString(password.getBytes(Charsets.UTF_8), 0));
            ls.putString("appUserInfo", result.toString());
            ls.putString("session_id", result.getString("session_id"));
            String business = result.getJSONArray("business").toString();
            ls.putString("user_business", result.getJSONArray("business").length() == 0 ? "" : business);
            ls.putBoolean("isUserLogin", true);
            ls.putBoolean("isGuestLogin", false);
            ValueHolder2 analytics = ValueHolder2.getInstance(activity);
            analytics.firebaseAnalytics.setUserId(result.getString("user_id"));
            Bundle bundle = new Bundle();
            bundle.putString("method", method);
            analytics.logEvent("login_success", bundle);
        } catch (JSONException e) {
            Toast.makeText(activity, failMessage, 0).show();
            return false;
        }
        activity.startActivity(new Intent(activity, MainActivity.class).setFlags(268468224));
        return true;
    }
}
