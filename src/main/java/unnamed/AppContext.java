package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app helper's request queue, as the repository sets it up before each call (the middle step
 * of the helper's inlined constructor: database, Volley queue, HTTP client): one queue for the
 * application, made on first use.
 */
public final class AppContext {
    private static RequestQueue queue;

    private AppContext() {
    }

    public static synchronized RequestQueue init(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return queue;
    }
}
