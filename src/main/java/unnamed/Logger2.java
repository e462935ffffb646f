package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import in.brasaro.crafty.ui.screen.subscription.AppSubscriptionActivity;

import java.util.Collections;
import java.util.List;

/** The screens' window-insets listeners, and the request error listeners, chosen by kind. */
public final class Logger2 extends SystemBarsListener implements ProductDetailsResponseListener,
        com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    /** The screen a product-details answer is for (AppSubscriptionActivity); null for the kind constructor. */
    public Object target;

    public Logger2(int kind) {
        super(kind);
    }

    public Logger2(Object target) {
        super(-1);
        this.target = target;
    }

    /** A failed configuration check: the message is thrown as IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The billing builders' failed check: the message is thrown as IllegalArgumentException. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * AppSubscriptionActivity queried its subscription (MultiHandler kind 6): on an OK answer the
     * first product opens Play's purchase flow with its first offer, on the UI thread.
     */
    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> list) {
        if (result.getResponseCode() != 0 || list == null || list.isEmpty()) {
            return;
        }
        AppSubscriptionActivity activity = (AppSubscriptionActivity) target;
        BillingFlowParams params = firstOfferFlow(list);
        activity.runOnUiThread(() -> {
            BillingClient client = activity.billingClient;
            if (client != null) {
                client.launchBillingFlow(activity, params);
            }
        });
    }

    /** The purchase flow of the first product with its first offer (as the subscription screens open it). */
    public static BillingFlowParams firstOfferFlow(List<ProductDetails> list) {
        ProductDetails details = list.get(0);
        BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            product.setOfferToken(offers.get(0).getOfferToken());
        }
        return BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(product.build())).build();
    }

    /** Kind 18: AppSubscriptionActivity's acknowledgement answer, logged. */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        android.util.Log.d("Billing", "acknowledge: " + result.getResponseCode() + " " + result.getDebugMessage());
    }
}
