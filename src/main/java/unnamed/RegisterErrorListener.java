package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A registration that did not reach the server (RegisterScreen, UserInfoAuthActivity). */
public final class RegisterErrorListener implements Response.ErrorListener {
    public final Context host;

    public RegisterErrorListener(Context host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("AUTH", String.valueOf(error));
        Toast.makeText(this.host, "Failed to register", 0).show();
    }
}
