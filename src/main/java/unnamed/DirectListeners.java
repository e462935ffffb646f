package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** DirectActivity's listeners: kind 21 pads the content by the system bars, kind 22 logs a failed request. */
public final class DirectListeners implements OnApplyWindowInsetsListener, Response.ErrorListener {
    public final int kind;

    public DirectListeners(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("CRAFTY", "Link request failed: " + error);
    }
}
