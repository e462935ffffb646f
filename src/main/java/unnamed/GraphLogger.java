package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The screens' window-insets listeners, and the request error listeners, chosen by kind. */
public final class GraphLogger implements OnApplyWindowInsetsListener, Response.ErrorListener {
    public final int kind;

    public GraphLogger(int kind) {
        this.kind = kind;
    }

    // What follows a System.exit that returned.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Pads the view by the system bars.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("CRAFTY", String.valueOf(error));
    }
}
