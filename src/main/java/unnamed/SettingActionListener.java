/*
 * Handles a click on the settings activity, either opening CoinActivity or logging out. Logout
 * logs a userLogout event through CraftyApiClient and resets the local database tables. For a
 * social login it then signs out of Google; otherwise it clears the shared preferences and starts
 * OnboardActivity. Finally it clears the app's data through the pm command and finishes the
 * activity. Any throwable, checked JSON errors included, leaves onClick unchecked through
 * sneakyThrow.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import in.brasaro.crafty.OnboardActivity;
import in.brasaro.crafty.ui.SettingActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;


import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

// Action 0 opens the coin screen, any other action logs the user out
public final class SettingActionListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingActionListener(SettingActivity settingActivity, int action) {
        this.activity = settingActivity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // JSONObject.put declares a checked JSONException, which onClick cannot declare; the catch
        // rethrows it unchanged through sneakyThrow.
        try {
            switch (this.action) {
                case 0:
                    int defaultValue = SettingActivity.DEFAULT_VALUE;
                    final SettingActivity activity = this.activity;
                    activity.startActivity(new Intent(activity, CoinActivity.class));
                    break;
                default:
                    int defaultValue2 = SettingActivity.DEFAULT_VALUE;
                    final SettingActivity activity2 = this.activity;
                    // Under org.json rules, put with a null value removes the key, so the logged
                    // object carries only logName.
                    new CraftyApiClient(activity2, 3).saveAppData(new JSONObject().put("logName", "userLogout").put("data", null));
                    new CraftyDatabaseHelper(activity2, "in.brasaro.crafty", null, 11).resetTables();
                    PreferenceStore preferenceStore = activity2.prefs;
                    // A null prefs means the activity's late-initialised store was never set;
                    // Kotlin's uninitialized-property error is thrown with the name ls.
                    if (preferenceStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ls");
                        throw null;
                    } else if (preferenceStore.sharedPreferences.getBoolean("isSocialLogin", false)) {
                        // A social login signs out through a Google client built with the same
                        // options as sign-in (the web client id from resources, e-mail).
                        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken(activity2.getString(2131886460)).requestEmail().build();
                        GoogleSignInClient googleAuthClient = GoogleSignIn.getClient(activity2, googleSignInOptions);
                        // The sign-out result goes to a CallbackDispatcher built with this
                        // activity and 28; this branch clears no preferences itself.
                        googleAuthClient.signOut().addOnCompleteListener(new CallbackDispatcher(activity2, 28));
                    } else {
                        PreferenceStore preferenceStore2 = activity2.prefs;
                        if (preferenceStore2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ls");
                            throw null;
                        }
                        // Clearing comes first so that the isUserLogin false written next is not
                        // wiped; apply commits in the background.
                        SharedPreferences.Editor editor = preferenceStore2.sharedPreferences.edit();
                        editor.clear();
                        editor.apply();
                        PreferenceStore preferenceStore3 = activity2.prefs;
                        if (preferenceStore3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ls");
                            throw null;
                        }
                        preferenceStore3.putBoolean("isUserLogin", false);
                        activity2.startActivity(new Intent(activity2, OnboardActivity.class).setFlags(268468224));
                    }
                    // Runs after either sign-out path and before finish; the started process is
                    // not waited for.
                    try {
                        Runtime.getRuntime().exec("pm clear in.brasaro.crafty");
                    } catch (java.io.IOException noShell) {
                        // Without a pm command (a plain JVM) there is nothing more to clear.
                    }
                    activity2.finish();
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(...); the
        // cast to T is unchecked, so the original throwable is thrown as is and the method never
        // returns.
        throw (T) thrown;
    }
}
