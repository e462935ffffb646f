package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import in.brasaro.crafty.OnboardActivity;
import in.brasaro.crafty.ui.SettingActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

// Action 0 opens the coin screen, any other action logs the user out
public final class SettingActionListener implements View.OnClickListener {
    /**
     * action 0 opens the coin screen; any other value runs the logout path below.
     */
    public final int action;
    public final SettingActivity activity;

    public SettingActionListener(SettingActivity settingActivity, int action) {
        this.activity = settingActivity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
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
                    // The logout log entry is sent first. JSONObject.put with a null value removes
                    // the key, so the sent object has no "data" entry.
                    new CraftyApiClient(activity2, 3).saveAppData(new JSONObject().put("logName", "userLogout").put("data", null));
                    new CraftyDatabaseHelper(activity2, "com.example.crafty", null, 11).resetTables();
                    PreferenceStore preferenceStore = activity2.prefs;
                    // prefs must be set before a click. Otherwise throwUninitialized is called,
                    // and if it returns, throw null raises NullPointerException.
                    if (preferenceStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ls");
                        throw null;
                    } else if (preferenceStore.sharedPreferences.getBoolean("isSocialLogin", false)) {
                        // A social login signs out through a Google client. Its options are copied
                        // from GoogleSignInOptions.r, with the client id taken from resources.
                        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.r;
                        new HashSet();
                        new HashMap();
                        Checks.requireNonNull(googleSignInOptions);
                        HashSet hashSet = new HashSet(googleSignInOptions.b);
                        boolean serverAuthCodeRequested = googleSignInOptions.e;
                        boolean forceCodeForRefreshToken = googleSignInOptions.f;
                        String serverClientId = googleSignInOptions.n;
                        Account account = googleSignInOptions.c;
                        String hostedDomain = googleSignInOptions.o;
                        HashMap extensions = GoogleSignInOptions.h(googleSignInOptions.p);
                        String logSessionId = googleSignInOptions.q;
                        String clientId = activity2.getString(2131886460);
                        Checks.requireNotEmpty(clientId);
                        // A server client id already in the copied options must equal the resource
                        // id; a different one fails this check.
                        Checks.requireArgument("two different server client ids provided", serverClientId == null || serverClientId.equals(clientId));
                        hashSet.add(GoogleSignInOptions.s);
                        // Scope u is removed only when scope v is also in the set.
                        if (hashSet.contains(GoogleSignInOptions.v)) {
                            Scope scope = GoogleSignInOptions.u;
                            if (hashSet.contains(scope)) {
                                hashSet.remove(scope);
                            }
                        }
                        if (account == null || !hashSet.isEmpty()) {
                            hashSet.add(GoogleSignInOptions.t);
                        }
                        GoogleAuthClient googleAuthClient = new GoogleAuthClient(activity2, AuthApis.signInApi, new GoogleSignInOptions(3, new ArrayList(hashSet), account, true, serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId), new JobKeys(13));
                        googleAuthClient.signOut().addOnCompleteListener(new CallbackDispatcher(activity2, 28));
                    } else {
                        // For other logins the stored preferences are cleared. isUserLogin is then
                        // written back, so after the clear the flag is present and false.
                        PreferenceStore preferenceStore2 = activity2.prefs;
                        if (preferenceStore2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ls");
                            throw null;
                        }
                        SharedPreferences.Editor editor = preferenceStore2.sharedPreferences.edit();
                        editor.clear();
                        editor.apply();
                        PreferenceStore preferenceStore3 = activity2.prefs;
                        if (preferenceStore3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ls");
                            throw null;
                        }
                        preferenceStore3.putBoolean("isUserLogin", false);
                        // Only this path opens onboarding; the social path starts no activity
                        // here.
                        activity2.startActivity(new Intent(activity2, OnboardActivity.class).setFlags(268468224));
                    }
                    // Both paths end here. exec only starts the pm clear command and does not wait
                    // for it; the screen is finished right after.
                    Runtime.getRuntime().exec("pm clear com.example.crafty");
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
        throw (T) thrown;
    }
}
