package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.LoginScreen;

/**
 * LoginScreen's e-mail login: task "login" with the e-mail and password (for a Google user the
 * password is Base64 of the e-mail, see LoginCallbacks).
 */
public final class PasswordLoginRequest extends AuthRequest {
    public final int kind;

    public PasswordLoginRequest(String email, String password, LoginScreen screen, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(screen, url, listener, errorListener, "get", "login", data("user_email", email, "user_password", password));
        this.kind = kind;
    }
}
