package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to queueImageCreator (AigenRequest kind 0): (activity, dialog) listens for the
 * answer, (dialog, activity) for a failure. A queued picture is kept as current_horde_id and
 * polled with aigenCheckByUser (AigenRequest kind 1, AigenActivityCallback kind 0 sets busy when
 * it is done) every few seconds; once done the gallery is reloaded and shown, and the queue count
 * and limits are read again.
 */
public final class GenerationListener implements Response.Listener<String>, Response.ErrorListener, Runnable {
    public static final long POLL_INTERVAL_MS = 3000L;
    public static final int MAX_POLLS = 100;

    public final AigenActivity activity;
    public final AlertDialog dialog;
    private String generationId = "";
    private int polls;

    public GenerationListener(AigenActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public GenerationListener(AlertDialog dialog, AigenActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        dialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            if (json.getInt("code") != 200) {
                Toast.makeText(activity, "Creation failed, try again", Toast.LENGTH_LONG).show();
                return;
            }
            generationId = json.getJSONObject("result").optString("id", "");
        } catch (JSONException e) {
            Toast.makeText(activity, "Creation failed, try again", Toast.LENGTH_LONG).show();
            return;
        }
        SharedPreferences.Editor editor = activity.getSharedPreferences("in.brasaro.crafty", 0).edit();
        editor.putString("current_horde_id", generationId);
        editor.apply();
        Toast.makeText(activity, "Added to the creation queue", Toast.LENGTH_SHORT).show();
        activity.setBusy(false);
        refreshCounts();
        new Handler(Looper.getMainLooper()).postDelayed(this, POLL_INTERVAL_MS);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        Toast.makeText(activity, "Creation failed, try again", Toast.LENGTH_LONG).show();
    }

    /** One poll: when the last check said done, show the gallery; otherwise ask again. */
    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity.getBusy()) {
            activity.setBusy(false);
            activity.loadGalleryPage(0, GalleryRequest.PAGE_SIZE);
            if (activity.tablayout.getTabAt(1) != null) {
                activity.tablayout.getTabAt(1).select();
            }
            refreshCounts();
            return;
        }
        if (polls++ >= MAX_POLLS) {
            return;
        }
        AigenRequest check = new AigenRequest(activity, generationId, activity.appHelper.getApiUrl(),
                new AigenActivityCallback(activity, 0), new Log2(6), 1);
        check.setShouldCache(false);
        activity.mRequestQueue.add(check).setRetryPolicy(new DefaultRetryPolicy(10000, 3, 1f));
        new Handler(Looper.getMainLooper()).postDelayed(this, POLL_INTERVAL_MS);
    }

    private void refreshCounts() {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AigenWorker(activity, null, 4));
    }
}
