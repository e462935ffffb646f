/*
 * Runs the subscription screen: it connects to Google Play Billing, acknowledges completed
 * purchases, shows the annual plan's feature list and can send subscription requests to the app's
 * API. onCreate builds the Volley queue, analytics holder, billing client and preference store. It
 * also wires the toolbar and plan buttons to SubscriptionClickListener and fills the feature
 * RecyclerView from the stored "appdata" JSON. Play reports purchases through onPurchasesUpdated,
 * which acknowledges finished, unacknowledged ones. requestSubscription posts through the queue
 * created in onCreate, and onDestroy closes the billing connection.
 */
package in.brasaro.crafty.ui.screen.subscription;

import com.android.volley.RequestQueue;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import in.brasaro.crafty.R;
import unnamed.CraftyApiClient;
import unnamed.ErrorReporter;
import unnamed.Logger2;
import unnamed.MultiHandler;
import unnamed.PreferenceStore;
import unnamed.ResponseListener;
import unnamed.SubscriptionClickListener;
import unnamed.SubscriptionFeature;
import unnamed.TaskRequest;
import unnamed.TemplateAdapter;
import unnamed.ValueHolder2;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AppSubscriptionActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Its preferences field supplies the "appdata" JSON string read in onCreate.
     */
    public PreferenceStore localStorage;
    public MaterialToolbar topAppBar;
    /**
     * Created in onCreate; requestSubscription throws through its guard if called before that.
     */
    public RequestQueue requestQueue;
    public ValueHolder2 analyticsManager;
    public String pendingText = "";
    public MaterialButton seasonalButton;
    /**
     * Built and connected in onCreate with this activity as purchase listener; its connection is
     * ended in onDestroy.
     */
    public BillingClient billingClient;
    public MaterialButton annualButton;

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Any non-zero response code or a null list ends handling without touching a purchase.
        if (billingResult.getResponseCode() != 0 || list == null) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {
            // Pending purchases are skipped, as are ones already acknowledged; every other
            // purchase is acknowledged with its token, and the outcome goes to a Logger2 callback.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                if (!purchase.isAcknowledged()) {
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken != null) {
                        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                        BillingClient billingClient2 = this.billingClient;
                        if (billingClient2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                        billingClient2.acknowledgePurchase(acknowledgeParams, new Logger2(18));
                    } else {
                        // A missing token returns from the whole method, so purchases later in the
                        // list are not acknowledged in this call.
                        Logger2.report("Purchase token must be set");
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        setContentView(R.layout.activity_subscription);
        View findViewById = findViewById(R.id.root_view);
        Logger2 logger2 = new Logger2(17);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, logger2);
        this.requestQueue = Volley.newRequestQueue(this);
        this.analyticsManager = ValueHolder2.Companion.getInstance(this);
        BillingClient.Builder newBuilder = BillingClient.newBuilder(this);
        newBuilder.setListener(this);
        // Pending purchases are enabled for one-time products, so a purchase may first arrive in
        // the pending state that onPurchasesUpdated skips.
        newBuilder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        (this.billingClient = newBuilder.build()).startConnection(new MultiHandler((Object) this, 6));
        View findViewById2 = findViewById(R.id.topAppBar);
        this.topAppBar = (MaterialToolbar) findViewById2;
        this.localStorage = new PreferenceStore(this, 0);
        View findViewById3 = findViewById(R.id.month);
        this.seasonalButton = (MaterialButton) findViewById3;
        View findViewById4 = findViewById(R.id.year);
        this.annualButton = (MaterialButton) findViewById4;
        MaterialToolbar materialToolbar = this.topAppBar;
        if (materialToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topAppBar");
            throw null;
        }
        // The navigation icon and both plan buttons share SubscriptionClickListener, told apart by
        // kinds 0, 1 and 2.
        materialToolbar.setNavigationOnClickListener(new SubscriptionClickListener(this, 0));
        ValueHolder2 valueHolder2 = this.analyticsManager;
        if (valueHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
            throw null;
        }
        // Logs a screen view, passing the activity name as both arguments.
        valueHolder2.logScreenView("AppSubscriptionActivity", "AppSubscriptionActivity");
        MaterialButton materialButton = this.seasonalButton;
        if (materialButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeasonalBtn");
            throw null;
        }
        materialButton.setOnClickListener(new SubscriptionClickListener(this, 1));
        MaterialButton materialButton2 = this.annualButton;
        if (materialButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAnnualBtn");
            throw null;
        }
        materialButton2.setOnClickListener(new SubscriptionClickListener(this, 2));
        View findViewById5 = findViewById(R.id.annual_subscription_view);
        RecyclerView recyclerView = (RecyclerView) findViewById5;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Parsed features are collected here; if parsing fails partway, the items already added
        // are kept and shown.
        List<SubscriptionFeature> subscriptions = new ArrayList();
        try {
            subscriptions.clear();
            PreferenceStore preferenceStore = this.localStorage;
            if (preferenceStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ls");
                throw null;
            }
            // A missing key yields an empty string, and a null return is mapped to it too; parsing
            // that text throws JSONException, so the list stays empty.
            String str4 = preferenceStore.preferences.getString("appdata", "");
            if (str4 == null) {
                str4 = "";
            }
            // The path is subscription, then annual, then features; for example, with three
            // feature objects where the third lacks "image", getString throws on it and only the
            // first two rows are shown.
            JSONArray jSONArray = new JSONObject(str4).getJSONObject("subscription").getJSONObject("annual").getJSONArray("features");
            IntIterator it = RangesKt.until(0, jSONArray.length()).iterator();
            while (it.hasNext()) {
                JSONObject jSONObject = jSONArray.getJSONObject(it.nextInt());
                String string = jSONObject.getString("title");
                String string2 = jSONObject.getString("description");
                String string3 = jSONObject.getString("image");
                subscriptions.add(new SubscriptionFeature(string, string2, string3));
            }
        } catch (JSONException e) {
            // The failure is recorded under the "SUBSCRIPTION" tag and the screen carries on with
            // whatever was parsed.
            ErrorReporter.instance.recordError("SUBSCRIPTION");
            e.printStackTrace();
        }
        // Feature rows have no click action; the screen is the adapter's owner.
        recyclerView.setAdapter(new TemplateAdapter(subscriptions, this, 6));
    }

    @Override
    public final void onDestroy() {
        // Here super runs first and the billing connection is closed afterwards; the guard throws
        // if onCreate never built the client.
        super.onDestroy();
        BillingClient billingClient2 = this.billingClient;
        if (billingClient2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        billingClient2.endConnection();
    }

    /**
     * Sends str to the API URL from CraftyApiClient as a TaskRequest on the activity's Volley
     * queue; both listener arguments are new ResponseListeners bound to this activity.
     */
    public final void requestSubscription(String str) {
        String str2 = new CraftyApiClient(this, 3).getApiUrl();
        ResponseListener responseListener = new ResponseListener(this);
        ResponseListener responseListener2 = new ResponseListener(this);
        TaskRequest request = new TaskRequest(this, str, str2, responseListener, responseListener2, 2);
        // DefaultRetryPolicy with a 10000 ms timeout, 3 retries and multiplier 1.0 adds the
        // current timeout to itself after each failure, so attempts wait 10, 20, 40 and 80
        // seconds, four tries in all.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 3, 1.0f);
        // Caching is off, so every call reaches the network rather than a stored response.
        request.setShouldCache(false);
        RequestQueue requestQueue = this.requestQueue;
        if (requestQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRequestQueue");
            throw null;
        }
        requestQueue.add(request);
        request.setRetryPolicy(retryPolicy);
    }
}
