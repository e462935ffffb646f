package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.LoginScreen;

/**
 * LoginScreen's login, for its e-mail form and for a known Google user (LoginCallbacks): task
 * "login" with the password (for a Google user, Base64 of the e-mail, the password it registered with).
 */
public final class PasswordLoginRequest extends AuthRequest {
    public final int kind;

    public PasswordLoginRequest(String email, String password, LoginScreen screen, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(screen, url, listener, errorListener, "get", "login", data("user_email", email, "user_password", password));
        this.kind = kind;
    }
}
