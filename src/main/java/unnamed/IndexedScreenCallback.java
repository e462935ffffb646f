package unnamed;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.LoginScreen;

/**
 * Kind 3: the answer to LoginScreen's registration of a new Google user (password Base64 of the
 * e-mail); the new user is logged in as after any login.
 */
public final class IndexedScreenCallback implements Response.Listener<String> {
    public final LoginScreen screen;
    public final String email;
    public final String password;
    public final int kind;

    public IndexedScreenCallback(LoginScreen screen, String email, String password, int kind) {
        this.screen = screen;
        this.email = email;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        AuthSession.signIn(this.screen, response, this.password, "google", "Failed to register");
    }
}
