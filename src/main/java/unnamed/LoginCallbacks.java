/*
 * Serves the login screen as toolbar menu listener and as Volley success and error listener. Menu
 * items open a view intent on URLs read from string resources. A success response is parsed as
 * JSON: result 1 logs in with the pending email, result 0 queues a registration request whose
 * errors come back to a new instance in mode 2. Any parsed result, including values other than 0
 * and 1, then stores the social login flag. The mode only picks the error toast text.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.Toast;

import in.brasaro.crafty.ui.screen.LoginScreen;

import java.nio.charset.Charset;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginCallbacks implements Toolbar.OnMenuItemClickListener, Response.ErrorListener, Response.Listener<String> {
    public final int mode;
    public final LoginScreen screen;

    public LoginCallbacks(LoginScreen loginScreen, int i) {
        this.mode = i;
        this.screen = loginScreen;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int i = LoginScreen.REQUEST_FLAG;
        // Throws NullPointerException on a null item before the switch.
        menuItem.getClass();
        switch (menuItem.getItemId()) {
            // Each of the three item ids opens its own URL string resource; unknown ids return
            // false, so the click is left unhandled.
            case 2131296981:
                LoginScreen loginScreen = this.screen;
                String string = loginScreen.getResources().getString(2131886107);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                loginScreen.startActivity(intent);
                return true;
            case 2131296983:
                LoginScreen loginScreen2 = this.screen;
                String string2 = loginScreen2.getResources().getString(2131886398);
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(string2));
                loginScreen2.startActivity(intent2);
                return true;
            case 2131296984:
                LoginScreen loginScreen3 = this.screen;
                String string3 = loginScreen3.getResources().getString(2131886435);
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(string3));
                loginScreen3.startActivity(intent3);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onResponse(String str) {
        int i = LoginScreen.REQUEST_FLAG;
        int result;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A code other than 200, a null result or malformed JSON returns at once, and no flag
            // is stored.
            if (jSONObject.getInt("code") != 200 || jSONObject.isNull("result")) {
                return;
            }
            result = jSONObject.getInt("result");
        } catch (JSONException unused) {
            return;
        }
        LoginScreen loginScreen = this.screen;
        // A result other than 0 or 1 skips both branches but still reaches the flag write below.
        if (result != 0) {
            if (result == 1) {
                String str2 = loginScreen.pendingEmail;
                loginScreen.getSharedPreferences("in.brasaro.crafty", 0);
                new CraftyDatabaseHelper(loginScreen, "in.brasaro.crafty", null, 11);
                AppContext.init(loginScreen);
                new OkHttpClient();
                String email = loginScreen.pendingEmail;
                Charset charset = Charset.forName("UTF-8");
                byte[] bytes = email.getBytes(charset);
                // Flag 0 is Base64.DEFAULT, which wraps long output and ends the string with a
                // newline.
                String encodedEmail = Base64.encodeToString(bytes, 0);
                // The screen gets both the raw email and its Base64 form.
                loginScreen.loginWithEmail(str2, encodedEmail);
            }
        } else {
            String str3 = loginScreen.pendingPassword;
            String str4 = loginScreen.pendingEmail;
            loginScreen.getSharedPreferences("in.brasaro.crafty", 0);
            new CraftyDatabaseHelper(loginScreen, "in.brasaro.crafty", null, 11);
            AppContext.init(loginScreen);
            new OkHttpClient();
            String email = loginScreen.pendingEmail;
            Charset charset = Charset.forName("UTF-8");
            byte[] bytes = email.getBytes(charset);
            String encodedEmail = Base64.encodeToString(bytes, 0);
            String str5 = loginScreen.apiUrl;
            // The success callback gets the email and its encoded form, and the error listener in
            // mode 2 shows the registration failure toast.
            IndexedScreenCallback callback = new IndexedScreenCallback(loginScreen, str4, encodedEmail, 3);
            LoginCallbacks errorListener = new LoginCallbacks(loginScreen, 2);
            // Built with the pending password, email, encoded email, screen and API URL, and sent
            // with method value 1.
            StringRequest request = new RegisterRequest(str3, str4, encodedEmail, loginScreen, str5, callback, errorListener, 1);
            request.setShouldCache(true);
            RequestQueue requestQueue = loginScreen.mRequestQueue;
            // Lateinit check: an unassigned queue throws UninitializedPropertyAccessException
            // instead of sending the request.
            if (requestQueue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
                throw null;
            }
            requestQueue.add(request);
        }
        PreferenceStore preferenceStore = loginScreen.prefs;
        // Same lateinit check for the preference store, so the flag write fails loudly if prefs
        // was never set.
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ls");
            throw null;
        }
        preferenceStore.putBoolean("isSocialLogin", true);
    }

    @Override
    public void onErrorResponse(VolleyError otpResult) {
        LoginScreen loginScreen = this.screen;
        // Mode 1 reports a login failure; mode 2 and every other mode report a registration
        // failure.
        switch (this.mode) {
            case 1:
                int i = LoginScreen.REQUEST_FLAG;
                Toast.makeText(loginScreen, "Login failed", 0).show();
                break;
            default:
                int i2 = LoginScreen.REQUEST_FLAG;
                Toast.makeText(loginScreen, "Failed to register", 0).show();
                break;
        }
    }
}
