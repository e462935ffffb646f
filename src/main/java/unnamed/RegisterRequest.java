package unnamed;

import android.content.Context;

import com.android.volley.Response;

/**
 * A new account: task "register" with name, e-mail and password. Kind 1 is LoginScreen's Google
 * user (password Base64 of the e-mail), kind 2 RegisterScreen's form, kind 3 SocialLoginActivity's
 * (SignupRequest). The answer is the user object, as a login's.
 */
public class RegisterRequest extends AuthRequest {
    public final int kind;

    public RegisterRequest(String name, String email, String password, Context host, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(host, url, listener, errorListener, "add", "register",
                data("user_name", name, "user_email", email, "user_password", password));
        this.kind = kind;
    }
}
