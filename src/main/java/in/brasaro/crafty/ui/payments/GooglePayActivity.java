package in.brasaro.crafty.ui.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AcknowledgeParams;
import unnamed.BackgroundTask;
import unnamed.BillingConnection;
import unnamed.BillingOutcome;
import unnamed.CallbackDispatcher;
import unnamed.GlobalScopeHolder;
import unnamed.InsetsHelper;
import unnamed.InsetsListener;
import unnamed.LifecycleListener2;
import unnamed.ListHelper;
import unnamed.Logger2;
import unnamed.MenuListener;
import unnamed.MultiHandler;
import unnamed.ParamsKeys;
import unnamed.PreferenceStore;
import unnamed.ProductBuilder;
import unnamed.ProductQueryParams;
import unnamed.PurchasesListener;
import unnamed.PurchasesQueryListener;
import unnamed.QueryPurchasesTask;
import unnamed.QueryTimeoutTask;
import unnamed.StateHolder;
import unnamed.ValueHolder2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import com.android.volley.toolbox.Volley;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GooglePayActivity extends AppCompatActivity implements PurchasesListener {
   public PreferenceStore preferences;
   public BillingConnection billingClient;
   public final CallbackDispatcher acknowledgeListener = new CallbackDispatcher(this, 12);
   public String productId = "";

    @Override
    public final void onPurchasesUpdated(BillingOutcome billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && purchases != null) {
            handlePurchases(purchases);
        } else if (responseCode == 7) {
            BillingConnection billingClient = this.billingClient;
            if (billingClient != null) {
                // query owned subscriptions, reporting a failure if the task could not be scheduled
                PurchasesQueryListener queryListener = new MultiHandler((Object) this, 22);
                if (BillingConnection.executeAsync(new QueryPurchasesTask(billingClient, queryListener, "subs"), 30000L, new QueryTimeoutTask(7, billingClient, queryListener), billingClient.handler(), billingClient.executor()) == null) {
                    BillingOutcome failure = billingClient.serviceTimeoutResult();
                    billingClient.logFailure(9, failure, zzjd.MISSING_RESULT_FROM_EXECUTE_ASYNC);
                    queryListener.onQueryPurchasesResponse(failure, zzbw.zzk());
                }
            }

        } else if (responseCode == 1) {
            Toast.makeText(getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show();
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
      InsetsHelper.setInsetsListener(main, insetsListener);
      Volley.newRequestQueue(this);
      this.preferences = new PreferenceStore(this, 0);
      LifecycleListener2 pcl = new LifecycleListener2(19);
      StateHolder builder = new StateHolder(this);
      builder.config = pcl;
      builder.listener = this;
      (this.billingClient = builder.build()).startConnection(new ParamsKeys(this, 19));

      Intent intent = this.getIntent();
      if (intent.hasExtra("id")) {
         String productId = intent.getStringExtra("id");
         this.productId = productId;
         BillingConnection client = this.billingClient;
         if (client != null && client.isReady()) {
            this.queryProductDetails();
            return;
         }

         pcl = new LifecycleListener2(19);
         builder = new StateHolder(this);
         builder.config = pcl;
         builder.listener = this;
         (this.billingClient = builder.build()).startConnection(new ValueHolder2(this, 17));
      }

   }

    public final void handlePurchases(List purchases) {
        for (Purchase purchase : (List<Purchase>) purchases) {
            ArrayList products = purchase.a();
            JSONObject purchaseJson = purchase.c;
            if (products.contains(productId) && purchaseJson.optInt("purchaseState", 1) != 4) {
                BackgroundTask backgroundTask = new BackgroundTask(this, purchase, null, 3);
                BuildersKt.launch(GlobalScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backgroundTask);
                if (!purchaseJson.optBoolean("acknowledged", true)) {
                    String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                    if (purchaseToken != null) {
                        AcknowledgeParams acknowledgePurchaseParams = new AcknowledgeParams(0);
                        acknowledgePurchaseParams.purchaseToken = purchaseToken;
                        if (billingClient != null) {
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                        }
                        continue;
                    }
                    Logger2.logError("Purchase token must be set");
                    return;
                } else {
                    if (!preferences.sharedPreferences.getBoolean("play_subscription", false)) {
                        preferences.putBoolean("play_subscription", true);
                        Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                        this.recreate();
                    }
                }
            } else {
                if (purchase.a().contains(productId) && purchaseJson.optInt("purchaseState", 1) == 4) {
                    Toast.makeText(getApplicationContext(), "Purchase is Pending", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

   public final void queryProductDetails() {
      ProductBuilder builder = new ProductBuilder();
      builder.productId = this.productId;
      builder.productType = "subs";
      final List productList = ListHelper.listOf(builder.build());
      ParamsKeys params = new ParamsKeys(26, false);
      params.setProducts(productList);

      final zzbw productList1 = (zzbw)params.products;

      if (productList1 != null) {
         final ProductQueryParams queryProductDetailsParams = new ProductQueryParams(params);
         BillingConnection client = this.billingClient;
         if (client != null) {
            client.queryProductDetailsAsync(queryProductDetailsParams, new MenuListener(this));
         }
      } else {
         Logger2.logError("Product list must be set to a non empty list.");
      }

   }
}
