package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.brasaro.crafty.ui.screen.auth.SocialLoginActivity;

/** SocialLoginActivity's request errors: kind 0 its sign-in, kind 1 its sign-up. */
public final class AuthErrorListener implements Response.ErrorListener {
    public final SocialLoginActivity activity;
    public final int kind;

    public AuthErrorListener(SocialLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("AUTH", String.valueOf(error));
        Toast.makeText(this.activity, this.kind == 0 ? "Login failed" : "Failed to register", 0).show();
    }
}
