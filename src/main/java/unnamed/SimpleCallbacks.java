package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;

/** WebCreatorActivity's listeners: kind 15 pads the content by the system bars, kind 16 logs a failed template list request. */
public final class SimpleCallbacks extends SystemBarsListener {
    public SimpleCallbacks(int kind) {
        super(kind);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("CRAFTY", "Template list request failed: " + error);
    }
}
