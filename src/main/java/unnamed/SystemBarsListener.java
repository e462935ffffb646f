package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * What the kind-numbered listener classes (InsetsListener, MapEntryGuard, GraphLogger, …) share:
 * as window-insets listener it pads the view by the system bars, as request error listener it
 * logs the failure.
 */
public abstract class SystemBarsListener implements OnApplyWindowInsetsListener, Response.ErrorListener {
    public final int kind;

    protected SystemBarsListener(int kind) {
        this.kind = kind;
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
