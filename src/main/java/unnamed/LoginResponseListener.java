/*
 * Handles the text reply to a login request. It dismisses the dialog and parses the reply as JSON.
 * On code 200 with a non-null result, it saves the session into screen.ls, records the user with
 * analytics and starts MainActivity. Any other code, a null result or a JSON error shows a "Login
 * failed" toast instead. $r8$classId picks the branch, and the two branches differ only in the
 * logged "method": "magic_link" for 0, "email" for any other value.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import in.brasaro.crafty.MainActivity;
import in.brasaro.crafty.ui.screen.LoginScreen;

import java.nio.charset.Charset;

import okhttp3.OkHttpClient;


import androidx.appcompat.app.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseListener implements Response.Listener<String> {
   /**
    * 0 selects the first branch of onResponse; every other value selects the second.
    */
   public final int $r8$classId;
   public final AlertDialog f$0;
   public final LoginScreen f$1;
   /**
    * Encoded to UTF-8 bytes, then Base64, and saved as auth_token after a successful reply.
    */
   public final String f$2;

   public LoginResponseListener(AlertDialog var1, LoginScreen var2, String var3, int var4) {
      this.$r8$classId = var4;
      this.f$0 = var1;
      this.f$1 = var2;
      this.f$2 = var3;
   }

   @Override
   public final void onResponse(String response) {
        int classId = this.$r8$classId;
        String credential = this.f$2;
        LoginScreen screen = this.f$1;
        AlertDialog dialog = this.f$0;
        switch (classId) {
            case 0: {
                int flags = LoginScreen.REQUEST_FLAG;
                // The dialog is dismissed before parsing, so it closes on success and on failure
                // alike.
                dialog.dismiss();
                try {
                    Log.e("LoginScreen", "Login response received");
                    JSONObject object = new JSONObject(response);
                    // getInt throws JSONException when code is absent or cannot be read as an int.
                    // That exception reaches the catch, which shows the failure toast.
                    if (object.getInt("code") != 200) {
                        Toast.makeText(screen, "Login failed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // isNull is true both for a missing result key and for an explicit JSON null.
                    if (object.isNull("result")) {
                        Toast.makeText(screen, "Login failed", 0).show();
                        return;
                    }
                    PreferenceStore ls = screen.ls;
                    screen.getSharedPreferences("in.brasaro.crafty", 0);
                    new CraftyDatabaseHelper(screen, "in.brasaro.crafty", null, 11);
                    AppContext.init(screen);
                    new OkHttpClient();
                    Charset charset = Charset.forName("UTF-8");
                    byte[] bytes = credential.getBytes(charset);
                    // Flags 0 use the default Base64 encoding. For example, the credential "ab"
                    // gives bytes 0x61 0x62 and text starting with "YWI=".
                    String encoded = Base64.encodeToString(bytes, 0);
                    ls.putString("auth_token", encoded);
                    // The result fields are read in order below. A missing session_id, business or
                    // user_id throws JSONException after the earlier keys have already been
                    // stored.
                    JSONObject result = object.getJSONObject("result");
                    screen.ls.putString("appUserInfo", result.toString());
                    screen.ls.putString("session_id", result.getString("session_id"));
                    int length = result.getJSONArray("business").length();
                    // An empty business array is stored as an empty string rather than "[]"; a
                    // non-empty one is stored as its JSON text.
                    if (length == 0) {
                        screen.ls.putString("user_business", "");
                    } else {
                        screen.ls.putString("user_business", result.getJSONArray("business").toString());
                    }
                    // Marks the user as signed in and not as a guest.
                    screen.ls.putBoolean("isUserLogin", true);
                    screen.ls.putBoolean("isGuestLogin", false);
                    String userId = result.getString("user_id");
                    ((FirebaseAnalytics) screen.analytics.firebase).setUserId(userId);
                    Bundle bundle = new Bundle();
                    bundle.putString("method", "magic_link");
                    ((FirebaseAnalytics) screen.analytics.firebase).logEvent("login_success", bundle);
                    // Two new client instances store an empty string and false before the main
                    // screen opens.
                    new CraftyApiClient(screen, 3).storeString("");
                    new CraftyApiClient(screen, 3).storeFlag(false);
                    // MainActivity starts with a fixed flags value, and only after every store
                    // above has run.
                    screen.startActivity(new Intent(screen, MainActivity.class).setFlags(268468224));
                    return;
                } catch (JSONException e) {
                    Toast.makeText(screen, "Login failed", 0).show();
                    return;
                }
            }
            // Performs the same steps as case 0; only the logged method value differs.
            default: {
                int flags = LoginScreen.REQUEST_FLAG;
                dialog.dismiss();
                try {
                    Log.e("LoginScreen", "Login response received");
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") != 200) {
                        Toast.makeText(screen, "Login failed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (object.isNull("result")) {
                        Toast.makeText(screen, "Login failed", 0).show();
                        return;
                    }
                    PreferenceStore ls = screen.ls;
                    screen.getSharedPreferences("in.brasaro.crafty", 0);
                    new CraftyDatabaseHelper(screen, "in.brasaro.crafty", null, 11);
                    AppContext.init(screen);
                    new OkHttpClient();
                    Charset charset = Charset.forName("UTF-8");
                    byte[] bytes = credential.getBytes(charset);
                    String encoded = Base64.encodeToString(bytes, 0);
                    ls.putString("auth_token", encoded);
                    JSONObject result = object.getJSONObject("result");
                    screen.ls.putString("appUserInfo", result.toString());
                    screen.ls.putString("session_id", result.getString("session_id"));
                    int length = result.getJSONArray("business").length();
                    if (length == 0) {
                        screen.ls.putString("user_business", "");
                    } else {
                        screen.ls.putString("user_business", result.getJSONArray("business").toString());
                    }
                    screen.ls.putBoolean("isUserLogin", true);
                    screen.ls.putBoolean("isGuestLogin", false);
                    String userId = result.getString("user_id");
                    ((FirebaseAnalytics) screen.analytics.firebase).setUserId(userId);
                    Bundle bundle = new Bundle();
                    bundle.putString("method", "email");
                    ((FirebaseAnalytics) screen.analytics.firebase).logEvent("login_success", bundle);
                    new CraftyApiClient(screen, 3).storeString("");
                    new CraftyApiClient(screen, 3).storeFlag(false);
                    screen.startActivity(new Intent(screen, MainActivity.class).setFlags(268468224));
                    return;
                } catch (JSONException e) {
                    Toast.makeText(screen, "Login failed", 0).show();
                    return;
                }
            }
        }
    }
}
