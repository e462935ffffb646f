package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.RegisterScreen;

/**
 * RegisterScreen's OTP check: task "verifyOtp" with the e-mail, the user_oid stored before the OTP
 * was sent (addNewOtp) and the 4 digits entered.
 */
public final class RegisterOtpRequest extends AuthRequest {
    public RegisterOtpRequest(RegisterScreen host, String otp, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(host, url, listener, errorListener, "get", "verifyOtp",
                data("user_email", String.valueOf(host.mEmailInput.getText()),
                        "user_oid", new PreferenceStore(host, 0).get("user_oid"), "otp", otp));
    }
}
