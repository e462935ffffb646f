package unnamed;

import android.content.Context;
import android.view.View;

import com.android.billingclient.api.BillingClient;

import in.brasaro.crafty.ui.screen.subscription.AppSubscriptionActivity;

import org.json.JSONObject;

/**
 * AppSubscriptionActivity's buttons: 0 toolbar navigation closes the screen; 1 monthly and
 * 2 annual choose that plan's Play product (appdata.subscription.monthly/annual.play_id) as
 * pendingText and connect billing again (MultiHandler kind 6 queries it and opens the purchase).
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public static final String MONTHLY_PRODUCT = "crafty_premium_monthly";
    public static final String ANNUAL_PRODUCT = "crafty_premium_annual";

    public final AppSubscriptionActivity activity;
    public final int kind;

    public SubscriptionClickListener(AppSubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        String plan = kind == 1 ? "monthly" : "annual";
        String productId = kind == 1 ? MONTHLY_PRODUCT : ANNUAL_PRODUCT;
        try {
            String appData = activity.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE).getString("appdata", "");
            JSONObject subscription = new JSONObject(appData == null || appData.isEmpty() ? "{}" : appData).optJSONObject("subscription");
            JSONObject entry = subscription != null ? subscription.optJSONObject(plan) : null;
            if (entry != null && !entry.optString("play_id").isEmpty()) {
                productId = entry.optString("play_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.pendingText = productId;
        BillingClient client = activity.billingClient;
        if (client != null) {
            client.startConnection(new MultiHandler((Object) activity, 6));
        }
    }
}
