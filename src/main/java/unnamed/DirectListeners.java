package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;

/** DirectActivity's listeners: kind 21 pads the content by the system bars, kind 22 logs a failed request. */
public final class DirectListeners extends SystemBarsListener {
    public DirectListeners(int kind) {
        super(kind);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("CRAFTY", "Link request failed: " + error);
    }
}
