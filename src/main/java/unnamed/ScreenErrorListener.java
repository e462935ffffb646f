package unnamed;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.brasaro.crafty.ui.screen.RegisterScreen;

/** Kind 24: RegisterScreen's OTP check failed; the OTP dialog shakes, as UserInfoAuthActivity's does. */
public final class ScreenErrorListener implements Response.ErrorListener {
    public final int kind;
    public final RegisterScreen screen;
    public final View root;

    public ScreenErrorListener(int kind, RegisterScreen screen, View root) {
        this.kind = kind;
        this.screen = screen;
        this.root = root;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ResponseCallback.shake(this.root);
        Toast.makeText(this.screen, "Failed to check OTP", 0).show();
    }
}
