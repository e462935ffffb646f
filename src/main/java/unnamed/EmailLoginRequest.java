package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.LoginActivity;

/** LoginActivity's e-mail login (also its auto-login from the intent's extras): task "login". */
public final class EmailLoginRequest extends AuthRequest {
    public final boolean autoLogin;

    public EmailLoginRequest(boolean autoLogin, String password, String email, LoginActivity activity, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(activity, url, listener, errorListener, "get", "login", data("user_email", email, "user_password", password));
        this.autoLogin = autoLogin;
    }
}
