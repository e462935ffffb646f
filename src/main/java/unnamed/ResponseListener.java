package unnamed;

import in.brasaro.crafty.ui.screen.subscription.AppSubscriptionActivity;

/**
 * Both callbacks of AppSubscriptionActivity.requestSubscription's razorpayOrder request: an answer
 * {"code":200,"result":{order}} opens RazorpayPaymentActivity with the order as extra "data";
 * anything else tells the user.
 */
public final class ResponseListener extends OrderCallback {
    public final AppSubscriptionActivity activity;

    public ResponseListener(AppSubscriptionActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
