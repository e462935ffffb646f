package unnamed;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.brasaro.crafty.ui.screen.LoginScreen;

/** LoginScreen's magic-link login did not reach the server: the progress dialog closes. */
public final class LoginErrorListener implements Response.ErrorListener {
    public final AlertDialog dialog;
    public final LoginScreen screen;
    public final int id;

    public LoginErrorListener(AlertDialog dialog, LoginScreen screen, int id) {
        this.dialog = dialog;
        this.screen = screen;
        this.id = id;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("AUTH", String.valueOf(error));
        this.dialog.dismiss();
        Toast.makeText(this.screen, "Login failed", 0).show();
    }
}
