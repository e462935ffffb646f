/*
 * Runs a Google Play Billing subscription flow for one product whose id arrives in the launch
 * intent's "id" extra. onCreate builds a BillingClient with this activity as its
 * PurchasesUpdatedListener. When an id is present, it either queries that product's details at
 * once or builds a new client and connects again. Results come back through onPurchasesUpdated,
 * which hands successful lists to handlePurchases. That method matches purchases against
 * productId, launches a BackgroundTask for each settled one, acknowledges the unacknowledged ones
 * and, for acknowledged ones, sets the "play_subscription" flag in PreferenceStore and recreates
 * the screen.
 */
package in.brasaro.crafty.ui.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collections;
import java.util.List;

import unnamed.AppContext;
import unnamed.BackgroundTask;
import unnamed.CallbackDispatcher;
import unnamed.InsetsListener;
import unnamed.Logger2;
import unnamed.MenuListener;
import unnamed.MultiHandler;
import unnamed.ParamsKeys;
import unnamed.PreferenceStore;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class GooglePayActivity extends AppCompatActivity implements PurchasesUpdatedListener {
   /**
    * Set in onCreate; handlePurchases reads and writes the play_subscription flag through it
    * without a null check, so it relies on onCreate having run first.
    */
   public PreferenceStore preferences;
   /**
    * Replaced when onCreate builds a second client; onPurchasesUpdated, handlePurchases and
    * queryProductDetails each check it for null before use.
    */
   public BillingClient billingClient;
   /**
    * One shared acknowledgement callback, handed to every acknowledgePurchase call that
    * handlePurchases makes.
    */
   public final CallbackDispatcher acknowledgeListener = new CallbackDispatcher(this, 12);
   /**
    * Empty until onCreate copies the "id" extra; handlePurchases and queryProductDetails both key
    * on this value.
    */
   public String productId = "";

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // The purchase list is used only on code 0, and it is passed on unfiltered;
        // handlePurchases does the matching against productId.
        if (responseCode == 0 && purchases != null) {
            handlePurchases(purchases);
        } else if (responseCode == 7) {
            // Code 7 is answered by asking the client for its current subscription purchases
            // instead of using the callback's list, and nothing happens if no client exists.
            BillingClient billingClient = this.billingClient;
            if (billingClient != null) {
                // query owned subscriptions, reporting a failure if the task could not be scheduled
                PurchasesResponseListener queryListener = new MultiHandler((Object) this, 22);
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), queryListener);
            }

        } else if (responseCode == 1) {
            // Code 1 only shows a cancel toast; no field or preference changes.
            Toast.makeText(getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else {
            // Every other code ends here with the library's debug message, and so does code 0 with
            // a null list.
            Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    }

   public GooglePayActivity() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      setContentView(in.brasaro.crafty.R.layout.activity_google_pay2);
      View main = findViewById(android.R.id.content);
      InsetsListener insetsListener = new InsetsListener(21);
      // loads the view helper before the insets listener is installed
      ViewCompat.setOnApplyWindowInsetsListener(main, insetsListener);
      // AppContext and the PreferenceStore are set up before billing starts, because purchase
      // callbacks write through preferences.
      AppContext.init(this);
      this.preferences = new PreferenceStore(this, 0);
      // The billing library requires pending-purchase support to be enabled before build(); the
      // same setup is repeated below when a new client is built.
      PendingPurchasesParams pcl = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
      BillingClient.Builder builder = BillingClient.newBuilder(this);
      builder.enablePendingPurchases(pcl);
      // Registering this activity as the listener routes every purchase result into
      // onPurchasesUpdated.
      builder.setListener(this);
      (this.billingClient = builder.build()).startConnection(new ParamsKeys(this, 19));

      // Without an "id" extra, the client is connected but nothing is queried, and productId stays
      // empty.
      Intent intent = this.getIntent();
      if (intent.hasExtra("id")) {
         String productId = intent.getStringExtra("id");
         this.productId = productId;
         BillingClient client = this.billingClient;
         // If the connection is already ready, product details are fetched now and the method
         // returns without building a new client.
         if (client != null && client.isReady()) {
            this.queryProductDetails();
            return;
         }

         // Otherwise a second client with the same settings replaces the first in billingClient,
         // and its ParamsKeys connection listener gets 17 instead of 19.
         pcl = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
         builder = BillingClient.newBuilder(this);
         builder.enablePendingPurchases(pcl);
         builder.setListener(this);
         (this.billingClient = builder.build()).startConnection(new ParamsKeys(this, 17));
      }

   }

    /**
     * Walks each purchase. Only purchases whose product list contains productId are handled, and
     * they are split by whether they are still pending.
     */
    public final void handlePurchases(List purchases) {
        for (Purchase purchase : (List<Purchase>) purchases) {
            List<String> products = purchase.getProducts();
            // Example: productId "p1" and a purchase with products ["p1"], not pending and not
            // acknowledged, launches a BackgroundTask and sends an acknowledgement. The same
            // purchase reported as already acknowledged instead sets play_subscription and
            // recreates the screen.
            if (products.contains(productId) && purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                BackgroundTask backgroundTask = new BackgroundTask(this, purchase, null, 3);
                // The task is launched in GlobalScope, so it is not tied to this activity's
                // lifetime and keeps running across finish or recreate.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backgroundTask);
                if (!purchase.isAcknowledged()) {
                    String purchaseToken = purchase.getPurchaseToken();
                    // A null token reports the problem and returns, so any later purchases in the
                    // list are not examined.
                    if (purchaseToken != null) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                        if (billingClient != null) {
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                        }
                        // continue skips the flag branch; play_subscription is only set for a
                        // purchase that already reports as acknowledged.
                        continue;
                    }
                    Logger2.report("Purchase token must be set");
                    return;
                } else {
                    // Checking the flag first means that once it is set, further acknowledged
                    // results neither toast nor recreate the screen again.
                    if (!preferences.sharedPreferences.getBoolean("play_subscription", false)) {
                        preferences.putBoolean("play_subscription", true);
                        Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                        this.recreate();
                    }
                }
            } else {
                // Pending purchases for this product only show a toast; no task is launched and
                // nothing is acknowledged.
                if (purchase.getProducts().contains(productId) && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    Toast.makeText(getApplicationContext(), "Purchase is Pending", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

   /**
    * Builds a one-item subscription query for productId and sends it asynchronously; the product
    * details response goes to MenuListener.
    */
   public final void queryProductDetails() {
      QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
      builder.setProductId(this.productId);
      builder.setProductType("subs");
      final List<QueryProductDetailsParams.Product> productList = Collections.singletonList(builder.build());
      QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
      params.setProductList(productList);

      final List<QueryProductDetailsParams.Product> productList1 = productList;

      if (productList1 != null) {
         final QueryProductDetailsParams queryProductDetailsParams = params.build();
         BillingClient client = this.billingClient;
         if (client != null) {
            // Nothing is sent when the client is null, and no message is shown in that case.
            client.queryProductDetailsAsync(queryProductDetailsParams, new MenuListener(this));
         }
      } else {
         Logger2.report("Product list must be set to a non empty list.");
      }

   }
}
