package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import in.brasaro.crafty.ui.payments.GooglePayActivity;

import java.util.Collections;
import java.util.List;

/**
 * GooglePayActivity's product details answer: the subscription's first offer opens Play's purchase
 * flow; a failed query is reported as the screen reports any billing answer.
 */
public final class MenuListener implements ProductDetailsResponseListener, CustomTabsBuilder {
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
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    public MenuListener(ClipData clip, int source) {
        this.activity = null;
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void setDataUri(Uri dataUri) {
        this.linkUri = dataUri;
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new ContentInfoCompat.Builder(clip, source).setFlags(flags).setLinkUri(linkUri).setExtras(extras).build());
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
        ProductDetails details = list.get(0);
        BillingFlowParams.ProductDetailsParams.Builder product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            product.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(product.build())).build();
        activity.runOnUiThread(() -> {
            BillingClient client = activity.billingClient;
            if (client != null) {
                client.launchBillingFlow(activity, params);
            }
        });
    }
}
