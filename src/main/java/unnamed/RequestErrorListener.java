package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** An error listener that only logs (kind 10: UserInfoAuthActivity's e-mail check). */
public final class RequestErrorListener implements Response.ErrorListener {
    public final int kind;

    public RequestErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("CRAFTY", "request " + this.kind + " failed: " + error);
    }
}
