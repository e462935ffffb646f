package unnamed;

import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.concurrent.Callable;

/**
 * Runs one deferred operation chosen by taskType; payload, argument and extra are cast to the
 * types that operation expects, so a mismatched combination fails with ClassCastException inside
 * call().
 */
public final class BillingTask implements Callable {
    public final int taskType;
    public final Object payload;
    public final Object argument;
    public final Object extra;

    /**
     * Always builds a purchases query (type 8). Unlike the generic constructor, the client goes
     * into extra and the listener into payload, which is the layout queryPurchases() reads.
     */
    public BillingTask(BillingClient billingClientImpl, PurchasesResponseListener listener, String productType) {
        this.taskType = 8;
        this.payload = listener;
        this.argument = productType;
        this.extra = billingClientImpl;
    }

    public BillingTask(Object payload, Object argument, Object extra, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.taskType) {
            case 0:
                // Unboxing the default means a null extra throws NullPointerException here, even
                // when the key is present in the preferences.
                return Boolean.valueOf(((SharedPreferences) this.payload).getBoolean((String) this.argument, ((Boolean) this.extra).booleanValue()));
            case 4:
                return acknowledgePurchase();
            case 6:
                // As with the boolean read, a null default throws NullPointerException on
                // unboxing.
                return Integer.valueOf(((SharedPreferences) this.payload).getInt((String) this.argument, ((Integer) this.extra).intValue()));
            case 7:
                return queryProductDetails();
            case 8:
                return queryPurchases();
            case 9:
                return Long.valueOf(((SharedPreferences) this.payload).getLong((String) this.argument, ((Long) this.extra).longValue()));
            case 10:
                // The default is passed as is, so a null extra gives null for a missing key.
                return ((SharedPreferences) this.payload).getString((String) this.argument, (String) this.extra);
            default:
                // The other task types were the billing service's buy intent and Mobile Ads'
                // signal/impression URL work, library internals with no public counterpart here.
                throw new UnsupportedOperationException("BillingTask type " + this.taskType);
        }
    }

    /** Acknowledges a purchase: BillingClient.acknowledgePurchase, which reports to the listener. */
    private final Object acknowledgePurchase() {
        BillingClient billingClientImpl = (BillingClient) this.payload;
        AcknowledgePurchaseResponseListener listener = (AcknowledgePurchaseResponseListener) this.argument;
        AcknowledgePurchaseParams params = (AcknowledgePurchaseParams) this.extra;
        billingClientImpl.acknowledgePurchase(params, listener);
        return null;
    }

    /** Queries product details: BillingClient.queryProductDetailsAsync, which reports once. */
    private final Object queryProductDetails() {
        BillingClient billingClientImpl = (BillingClient) this.payload;
        ProductDetailsResponseListener listener = (ProductDetailsResponseListener) this.argument;
        QueryProductDetailsParams productQueryParams = (QueryProductDetailsParams) this.extra;
        billingClientImpl.queryProductDetailsAsync(productQueryParams, listener);
        return null;
    }

    /**
     * Queries owned purchases of one type: BillingClient.queryPurchasesAsync, which reports exactly
     * once to the listener stored in payload.
     */
    private final Object queryPurchases() {
        BillingClient billingClientImpl = (BillingClient) this.extra;
        String productType = (String) this.argument;
        billingClientImpl.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), (PurchasesResponseListener) this.payload);
        return null;
    }
}
