package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.LoginScreen;

/**
 * LoginScreen's login, for its e-mail form and for a known Google user (LoginCallbacks): task
 * "socialLogin", whose token is the password or, after a Google sign-in, Base64 of the e-mail.
 */
public final class PasswordLoginRequest extends AuthRequest {
    public final int kind;

    public PasswordLoginRequest(String email, String password, LoginScreen screen, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(screen, url, listener, errorListener, "get", "socialLogin", data("user_email", email, "user_token", password));
        this.kind = kind;
    }
}
