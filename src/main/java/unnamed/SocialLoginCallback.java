/*
 * Volley callbacks for the social login screen. Failures show a short toast whose text depends on
 * mode. A successful response is parsed as JSON to choose between signing up and signing in with
 * the activity's pending email and password.
 */
package unnamed;

import com.android.volley.Response;
import android.util.Base64;
import android.widget.Toast;

import in.brasaro.crafty.ui.screen.auth.SocialLoginActivity;

import java.nio.charset.Charset;

import okhttp3.OkHttpClient;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginCallback implements Response.ErrorListener, Response.Listener<String> {
    public final int mode;
    public final SocialLoginActivity activity;

    public SocialLoginCallback(SocialLoginActivity socialLoginActivity, int i) {
        this.mode = i;
        this.activity = socialLoginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError otpResult) {
        int i = this.mode;
        if (i != 0) {
            int i3 = SocialLoginActivity.FLAGS;
            // Toast duration 0 is Toast.LENGTH_SHORT; mode 0 reports a login failure, and any
            // other mode a registration failure.
            Toast.makeText(this.activity, "Failed to register", 0).show();
        } else {
            int i4 = SocialLoginActivity.FLAGS;
            Toast.makeText(this.activity, "Login failed", 0).show();
        }
    }

    @Override
    public void onResponse(String str) {
        int i3 = SocialLoginActivity.FLAGS;
        int i2;
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("code") != 200 || jSONObject.isNull("result")) {
                return;
            }
            i2 = jSONObject.getInt("result");
        } catch (JSONException unused) {
            return;
        }
        SocialLoginActivity socialLoginActivity = this.activity;
        // Result 0 signs up, passing the pending password, the pending email and that email
        // Base64-encoded from its UTF-8 bytes, in that order; result 1 signs in with the email and
        // the same encoding.
        if (i2 == 0) {
            String str2 = socialLoginActivity.pendingPassword;
            String str3 = socialLoginActivity.pendingEmail;
            socialLoginActivity.getSharedPreferences("in.brasaro.crafty", 0);
            new CraftyDatabaseHelper(socialLoginActivity, "in.brasaro.crafty", null, 11);
            AppContext.init(socialLoginActivity);
            new OkHttpClient();
            String str4 = socialLoginActivity.pendingEmail;
            String encodeToString = Base64.encodeToString(str4.getBytes(Charset.forName("UTF-8")), 0);
            socialLoginActivity.signUpWithEmail(str2, str3, encodeToString);
        } else if (i2 == 1) {
            String str5 = socialLoginActivity.pendingEmail;
            socialLoginActivity.getSharedPreferences("in.brasaro.crafty", 0);
            new CraftyDatabaseHelper(socialLoginActivity, "in.brasaro.crafty", null, 11);
            AppContext.init(socialLoginActivity);
            new OkHttpClient();
            String str6 = socialLoginActivity.pendingEmail;
            socialLoginActivity.signInWithEmail(str5, Base64.encodeToString(str6.getBytes(Charset.forName("UTF-8")), 0));
        }
        // Reached for every result value that passed the checks, including values other than 0 and
        // 1, after any sign-up or sign-in call returns; an unset activityHelper throws instead of
        // recording the flag.
        PreferenceStore preferenceStore = socialLoginActivity.activityHelper;
        if (preferenceStore != null) {
            preferenceStore.putBoolean("isSocialLogin", true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
    }
}
