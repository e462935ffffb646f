package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import in.brasaro.crafty.MainActivity;

import org.json.JSONObject;

/**
 * The in-app message dialog's buttons: kind 0 the call to action (opens the message's url),
 * kind 1 dismiss. Either way the message is marked seen (inAppFlag false) so it shows once, and
 * the choice is logged with the time the dialog was prepared.
 */
public final class InAppActionListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final JSONObject messageData;
    public final long shownAt;
    public final int kind;

    public InAppActionListener(MainActivity activity, JSONObject messageData, long shownAt, int kind) {
        this.activity = activity;
        this.messageData = messageData;
        this.shownAt = shownAt;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        act(activity, messageData, shownAt, kind);
    }

    static void act(MainActivity activity, JSONObject messageData, long shownAt, int kind) {
        new PreferenceStore(activity, 0).putBoolean("inAppFlag", false);
        String id = messageData.optString("id", "");
        Bundle bundle = new Bundle();
        bundle.putString("message_id", id);
        bundle.putLong("shown_at", shownAt);
        bundle.putLong("acted_after_ms", System.currentTimeMillis() - shownAt);
        try {
            ValueHolder2.getInstance(activity).logEvent(kind == 0 ? "in_app_message_click" : "in_app_message_dismiss", bundle);
        } catch (RuntimeException noAnalytics) {
            Log.e("CRAFTY", "in-app message log failed: " + noAnalytics);
        }
        if (kind == 0) {
            String url = messageData.optString("url", messageData.optString("link", ""));
            if (url.length() > 0) {
                try {
                    activity.openUrl(url);
                } catch (RuntimeException noHandler) {
                    Log.e("CRAFTY", "no app opens " + url);
                }
            }
        }
    }
}
