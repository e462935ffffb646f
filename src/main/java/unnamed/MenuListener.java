package unnamed;

import android.content.ClipData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import in.brasaro.crafty.ui.payments.GooglePayActivity;

import java.util.List;

/**
 * GooglePayActivity's product details answer: the subscription's first offer opens Play's purchase
 * flow; a failed query is reported as the screen reports any billing answer.
 */
public final class MenuListener extends LegacyContentBuilder implements ProductDetailsResponseListener {
    public final GooglePayActivity activity;

    public MenuListener(GooglePayActivity activity) {
        this.activity = activity;
    }

    /** The process-wide native crypto library (MultiHandler kind 11): instance holds library. */
    public static MenuListener instance;
    public Object library;
    /** The JSON encoder configuration read by the data-transport upload (CallbackDispatcher). */
    public Object value;

    /** A content builder (API 31 and up) for content an input method commits: clip and source. */
    public MenuListener(ClipData clip, int source) {
        this.activity = null;
        this.clip = clip;
        this.source = source;
    }

    public MenuListener(int kind) {
        this.activity = null;
        if (kind == 0) {
            this.library = new NativeLibraryLoader();
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> list) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null || list.isEmpty()) {
            activity.runOnUiThread(() -> activity.onPurchasesUpdated(result, null));
            return;
        }
        BillingFlowParams params = Logger2.firstOfferFlow(list);
        activity.runOnUiThread(() -> {
            BillingClient client = activity.billingClient;
            if (client != null) {
                client.launchBillingFlow(activity, params);
            }
        });
    }
}
