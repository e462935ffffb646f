/*
 * Callback for the splash screen whose role depends on kind. As a Volley listener it reads the
 * login-status response: if the server reports the user as logged out, it wipes the local tables
 * and preferences and opens the login screen. In every case, including errors and unparsable JSON,
 * it then launches the activity's background task. As a task listener, kind 2 stores the FCM token
 * result and any other kind stores the FIID result, saving an empty string when the task failed.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.brasaro.crafty.ui.SplashActivity;
import in.brasaro.crafty.ui.screen.LoginScreen;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SplashTaskCallback implements Response.Listener<String>, Response.ErrorListener, OnCompleteListener {
    public final int kind;
    public final SplashActivity activity;

    public SplashTaskCallback(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override // unnamed.OnError
    public final void onErrorResponse(VolleyError otpError) {
        // A network error skips the status check and goes straight to the background task.
        SplashActivity.launchBackgroundTask(this.activity);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = this.kind;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 2:
                PreferenceStore preferenceStore2 = splashActivity.prefs;
                // prefs is a late-initialized property; reading it before assignment throws
                // instead of returning null.
                if (preferenceStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    throw null;
                }
                // A failed token task (no network, say) has no result: the token is left empty
                if (!task.isSuccessful()) {
                    preferenceStore2.putString("FCM", "");
                    return;
                }
                Object result2 = task.getResult();
                result2.getClass();
                preferenceStore2.putString("FCM", (String) result2);
                return;
            default:
                boolean isSuccessful = task.isSuccessful();
                PreferenceStore preferenceStore = splashActivity.prefs;
                if (isSuccessful) {
                    if (preferenceStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        throw null;
                    }
                    // getResult is read only after isSuccessful; getClass rejects a null result
                    // with NullPointerException.
                    Object result = task.getResult();
                    result.getClass();
                    preferenceStore.putString("FIID", (String) result);
                    return;
                }
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    throw null;
                }
                preferenceStore.putString("FIID", "");
                return;
        }
    }

    @Override // unnamed.ClickListener
    public final void onResponse(String str) {
        SplashActivity splashActivity = this.activity;
        try {
            JSONObject response = new JSONObject(str);
            // A revoked login clears local data and sends the user back to the login screen
            if (response.getInt("code") == 200 && !response.getJSONObject("result").getBoolean("is_login")) {
                // Opens the database helper with version 11 and resets its tables before the
                // preferences are wiped.
                new CraftyDatabaseHelper(splashActivity, "in.brasaro.crafty", null, 11).resetTables();
                PreferenceStore preferenceStore = splashActivity.prefs;
                if (preferenceStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    throw null;
                }
                // Clearing through the editor removes every stored preference, including the FCM
                // and FIID values written by onComplete; apply writes the change asynchronously.
                SharedPreferences.Editor edit = preferenceStore.sharedPreferences.edit();
                edit.getClass();
                edit.clear();
                edit.apply();
                splashActivity.startActivity(new Intent(splashActivity, LoginScreen.class).setFlags(268468224));
                splashActivity.finish();
            }
        } catch (JSONException e) {
            Log.e("CRAFTY", "Failed to fetch user login status");
            return;
        } finally {
            SplashActivity.launchBackgroundTask(splashActivity);
        }
    }
}
