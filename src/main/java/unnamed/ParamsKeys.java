package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import in.brasaro.crafty.ui.payments.GooglePayActivity;

/**
 * GooglePayActivity's billing connection callbacks: kind 19 (first connection) restores the owned
 * subscriptions (MultiHandler kind 22 hands them to handlePurchases), kind 17 (connection for a
 * product) queries that product's details. A failed connection (no Play store) is reported as the
 * screen reports any billing answer.
 */
public final class ParamsKeys implements BillingClientStateListener {
    public final GooglePayActivity activity;
    public final int kind;

    public ParamsKeys(GooglePayActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Content an input method commits (CallbackDispatcher.commitContent): a ContentInfoWrapper. */
    public Object contentInfo;

    /** Key access over a key chain (MultiHandler kind 11's encryption): target is a DeviceKeyChain. */
    public Object target;

    /** The result a queued call completes (TaskRunnable2 kind 22): a SettableResult. */
    public Object source;

    public ParamsKeys(Object target) {
        this.activity = null;
        this.kind = -1;
        this.target = target;
    }

    public byte[] getCipherKey() {
        return ((DeviceKeyChain) target).getCipherKey();
    }

    /** Keys and IVs must have their exact length. */
    public static void checkLength(int expected, String name, byte[] value) {
        if (value.length != expected) {
            throw new IllegalArgumentException(name + " should be " + expected + " bytes long.");
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            activity.runOnUiThread(() -> activity.onPurchasesUpdated(result, null));
            return;
        }
        BillingClient client = activity.billingClient;
        if (client == null) {
            return;
        }
        if (kind == 17) {
            activity.queryProductDetails();
        } else {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new MultiHandler((Object) activity, 22));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
