package unnamed;

import android.content.Intent;

import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.SubscriptionActivity;

/**
 * Both callbacks of the razorpayOrder request made from the pricing page. The answer
 * {"code":200,"result":{order}} opens RazorpayPaymentActivity with the order as extra "data";
 * any other answer or a network error tells the user and returns to the coin screen.
 */
public final class PurchaseCallback extends OrderCallback {
    public final SubscriptionActivity activity;

    public PurchaseCallback(SubscriptionActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /** No order: the user is told and goes back to the coin screen. */
    @Override
    protected void failed() {
        super.failed();
        activity.startActivity(new Intent(activity, CoinActivity.class).setFlags(268468224));
    }
}
