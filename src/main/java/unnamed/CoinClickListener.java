package unnamed;

import android.content.Intent;
import android.view.View;

import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.SubscriptionActivity;
import in.brasaro.crafty.ui.screen.subscription.AppSubscriptionActivity;

/**
 * The coin screen's clicks (CoinActivity names it ClickListener): 0 toolbar navigation closes the
 * screen, 1 "redeem now" opens the pricing page (coins and plans, paid through Razorpay),
 * 2 "purchase" opens the Play subscription plans.
 */
public final class CoinClickListener implements View.OnClickListener {
    public final CoinActivity activity;
    public final int kind;

    public CoinClickListener(CoinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                return;
            default:
                activity.startActivity(new Intent(activity, AppSubscriptionActivity.class));
        }
    }
}
