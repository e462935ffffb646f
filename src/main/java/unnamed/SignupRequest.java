package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.auth.SocialLoginActivity;

/** SocialLoginActivity's sign-up of a Google user: a RegisterRequest of kind 3. */
public final class SignupRequest extends RegisterRequest {
    public SignupRequest(String name, String email, String password, SocialLoginActivity activity, String url,
            Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(name, email, password, activity, url, listener, errorListener, kind);
    }
}
