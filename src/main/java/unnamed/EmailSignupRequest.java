package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.auth.UserInfoAuthActivity;

/**
 * UserInfoAuthActivity's two sign-up calls: the e-mail check ("checkUserEmail") and the OTP check
 * ("verifyOtp", with the user_oid stored when the OTP was sent).
 */
public final class EmailSignupRequest extends AuthRequest {
    public EmailSignupRequest(String email, UserInfoAuthActivity activity, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(activity, url, listener, errorListener, "get", "checkUserEmail", data("user_email", email));
    }

    public EmailSignupRequest(UserInfoAuthActivity activity, String otp, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(activity, new CraftyApiClient(activity, 3).getApiUrl(), listener, errorListener, "get", "verifyOtp",
                data("user_email", String.valueOf(activity.emailInput.getText()),
                        "user_oid", new PreferenceStore(activity, 0).get("user_oid"), "otp", otp));
    }
}
