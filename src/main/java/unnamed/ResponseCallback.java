package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.LoginActivity;
import in.brasaro.crafty.ui.screen.RegisterScreen;
import in.brasaro.crafty.ui.screen.SearchActivity;
import in.brasaro.crafty.ui.screen.auth.SocialLoginActivity;
import in.brasaro.crafty.ui.screen.auth.UserInfoAuthActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers to the app's API requests, one kind per caller. Kind 28: SearchActivity's detail
 * answer {"code":200,"result":{"sections":[{"title","items":[...]}]}} draws one row per section.
 * Sign-in kinds (owner, value, extra): 2 LoginActivity's login (dialog, activity, password),
 * 6 RegisterScreen's OTP check (screen, dialog view, dialog), 7 RegisterScreen's registration
 * (screen, e-mail, password), 11 SocialLoginActivity's sign-up (activity, e-mail, password),
 * 12 UserInfoAuthActivity's OTP check (activity, dialog view, dialog); 25 RegisterScreen's e-mail
 * check (dialog, screen).
 */
public final class ResponseCallback implements Response.Listener<String> {
    public final int kind;
    public final Object owner;
    public final Object value;
    public Object extra;

    public ResponseCallback(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    public ResponseCallback(Object owner, Object value, Object extra, int kind) {
        this(kind, owner, value);
        this.extra = extra;
    }

    @Override
    public void onResponse(String response) {
        switch (kind) {
            case 2:
                ((AlertDialog) owner).dismiss();
                AuthSession.signIn((LoginActivity) value, response, (String) extra, "email", "Login failed");
                return;
            case 6: {
                // A right OTP leads on to the privacy dialog, then the registration.
                RegisterScreen screen = (RegisterScreen) owner;
                if (!isOk(response)) {
                    shake((View) value);
                    Toast.makeText(screen, "Failed to check OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((AlertDialog) extra).dismiss();
                screen.showPrivacyDialog();
                return;
            }
            case 7:
                AuthSession.signIn((RegisterScreen) owner, response, (String) extra, "email", "Failed to register");
                return;
            case 11:
                AuthSession.signIn((SocialLoginActivity) owner, response, (String) extra, "google", "Failed to register");
                return;
            case 12: {
                // A right OTP leads on to the info dialog, whose OK sends the registration.
                UserInfoAuthActivity activity = (UserInfoAuthActivity) owner;
                if (!isOk(response)) {
                    shake((View) value);
                    Toast.makeText(activity, "Failed to check OTP", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((AlertDialog) extra).dismiss();
                activity.showInfoDialog();
                return;
            }
            case 25: {
                // A free e-mail gets its OTP (register()), a taken one an error on the field.
                ((AlertDialog) owner).dismiss();
                RegisterScreen screen = (RegisterScreen) value;
                try {
                    JSONObject answer = new JSONObject(response);
                    if (answer.getInt("code") != 200 || answer.isNull("result")) {
                        return;
                    }
                    int result = answer.getInt("result");
                    if (result == 0) {
                        screen.register();
                    } else if (result == 1) {
                        screen.mEmailInput.setError("Email already exists");
                    }
                } catch (JSONException e) {
                    Toast.makeText(screen, "Failed to filter data", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 28:
            default: {
                SearchActivity activity = (SearchActivity) owner;
                try {
                    JSONObject answer = new JSONObject(response);
                    if (answer.getInt("code") != 200) {
                        Toast.makeText(activity, "Search failed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Object result = answer.get("result");
                    JSONArray sections = result instanceof JSONObject
                            ? ((JSONObject) result).optJSONArray("sections") : null;
                    activity.searchList.removeAllViews();
                    if (sections == null && result instanceof JSONArray) {
                        activity.addSection((JSONArray) result, "Templates");
                        return;
                    }
                    if (sections == null || sections.length() == 0) {
                        Toast.makeText(activity, "No templates found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    for (int i = 0; i < sections.length(); i++) {
                        JSONObject section = sections.getJSONObject(i);
                        activity.addSection(section.getJSONArray("items"), section.optString("title", "Templates"));
                    }
                } catch (JSONException e) {
                    Toast.makeText(activity, "Search failed", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    private static boolean isOk(String response) {
        try {
            JSONObject answer = new JSONObject(response);
            return answer.getInt("code") == 200 && !answer.isNull("result");
        } catch (JSONException e) {
            return false;
        }
    }

    /** The OTP dialog's shake: -5 to 5 px for 20 ms, reversed and repeated 5 times. */
    static void shake(View view) {
        TranslateAnimation shake = new TranslateAnimation(-5.0F, 5.0F, 0.0F, 0.0F);
        shake.setDuration(20L);
        shake.setRepeatMode(2);
        shake.setRepeatCount(5);
        view.startAnimation(shake);
    }
}
