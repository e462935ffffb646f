package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.RegisterScreen;

/** RegisterScreen's e-mail check: task "checkUserEmail", answered with result 0 (free) or 1 (taken). */
public final class EmailRequest extends AuthRequest {
    public EmailRequest(String email, RegisterScreen screen, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(screen, url, listener, errorListener, "get", "checkUserEmail", data("user_email", email));
    }
}
