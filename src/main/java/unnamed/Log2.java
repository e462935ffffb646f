package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Listeners chosen by kind: 4 and 9 (AllBusinessActivity) pad the content by the system bars,
 * 6 logs a failed request.
 */
public final class Log2 implements OnApplyWindowInsetsListener, Response.ErrorListener {
    public final int kind;

    public Log2(int kind) {
        this.kind = kind;
    }

    /** Warnings of the data-URL and hex decoders (CodecHelper). */
    public static void warn(String message) {
        Log.w("CRAFTY", message);
    }

    public static void error(String message) {
        Log.e("CRAFTY", message);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("CRAFTY", String.valueOf(error));
    }
}
