/*
 * Opens a Razorpay Checkout for an order passed as JSON in the launch intent's "data" extra, and
 * returns the user to CoinActivity once the payment ends. onCreate logs a screen view through
 * ValueHolder2, preloads Checkout, parses the extra into a RazorpayOrder with Gson and calls
 * startPayment. startPayment logs a payment_start event, picks the key id and opens the checkout
 * form. Checkout reports back through onPaymentSuccess or onPaymentError, and each logs a Firebase
 * event, posts a PaymentRunnable to the UI thread and calls returnToCoinScreen.
 */
package in.brasaro.crafty.ui.payments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import in.brasaro.crafty.data.RazorpayOrder;
import in.brasaro.crafty.ui.screen.CoinActivity;


import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;
import unnamed.AppContext;
import unnamed.CraftyDatabaseHelper;
import androidx.core.view.ViewCompat;
import unnamed.MapEntryGuard;
import unnamed.PaymentRunnable;
import unnamed.ValueHolder2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public final class RazorpayPaymentActivity extends AppCompatActivity implements PaymentResultWithDataListener, ExternalWalletListener {
   /**
    * Created in onCreate before startPayment runs; startPayment sets its key id and opens it.
    */
   public Checkout checkout;
   /**
    * Assigned in onCreate before anything is logged; startPayment and both payment callbacks read
    * its firebaseAnalytics field without a null check.
    */
   public ValueHolder2 analyticsManager;

   public RazorpayPaymentActivity() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      this.setContentView(in.brasaro.crafty.R.layout.activity_razorpay_payment2);
      View main = this.findViewById(android.R.id.content);
      MapEntryGuard insetsListener = new MapEntryGuard(17);
      // loads the view helper before the insets listener is installed
      ViewCompat.setOnApplyWindowInsetsListener(main, insetsListener);
      (this.analyticsManager = ValueHolder2.Companion.getInstance(this)).logScreenView("RazorpayPaymentActivity", "RazorpayPaymentActivity");
      Checkout.preload(this.getApplicationContext());
      this.checkout = new Checkout();
      Intent intent = this.getIntent();
      // A missing extras bundle and a bundle without "data" end the same way: stored Checkout user
      // data is cleared and no payment starts.
      if (intent.getExtras() != null) {
         if (intent.hasExtra("data")) {
            try {
               if (false) {
                  throw (JSONException) null;
               }
               // The "data" string is read as a RazorpayOrder, and its order id, currency and
               // amount go unchanged to startPayment.
               Object parsed = (new Gson()).fromJson(intent.getStringExtra("data"), TypeToken.get(RazorpayOrder.class));
               RazorpayOrder order = (RazorpayOrder)parsed;
               this.startPayment(order.getOrderId(), order.getCurrency(), order.getAmount());
               return;
            } catch (JSONException e) {
               // This path posts PaymentRunnable with 2, unlike the 0, 1 and 3 posted on success,
               // on payment error and when opening Checkout fails.
               this.runOnUiThread(new PaymentRunnable(this, 2));
               Checkout.clearUserData(this);
               super.onStop();
               return;
            }
         }
         Checkout.clearUserData(this);
         super.onStop();
         return;
      }
      Checkout.clearUserData(this);
      super.onStop();
   }

   @Override
   public final void onDestroy() {
      // lifecycleScope.cancel(): nothing is launched in this screen's lifecycle scope.
      super.onDestroy();
   }

   /**
    * External wallet selections are ignored: nothing is logged and no screen change happens here.
    */
   @Override
   public final void onExternalWalletSelected(String walletName, PaymentData paymentData) {
   }

   @Override
   public void onPaymentError(int errorCode, String errorDescription, PaymentData paymentData) {
      // paymentData may be null, in which case order_id is stored as null in the event bundle.
      ValueHolder2 analytics = this.analyticsManager;
      String orderId = null;
      Bundle bundle = new Bundle();
      bundle.putInt("error_code", errorCode);
      bundle.putString("error_description", errorDescription);
      bundle.putString("order_id", paymentData != null ? paymentData.getOrderId() : orderId);
      ((FirebaseAnalytics) analytics.firebaseAnalytics).logEvent("payment_error", bundle);
      // The message is posted before navigating; returnToCoinScreen then starts CoinActivity and
      // finishes this screen.
      this.runOnUiThread(new PaymentRunnable(this, 1));
      this.returnToCoinScreen();
   }

   @Override
   public void onPaymentSuccess(String paymentId, PaymentData paymentData) {
      // Success logs only payment_id and order_id; the amount and currency were logged once, in
      // payment_start.
      ValueHolder2 analytics = this.analyticsManager;
      String orderId = null;
      Bundle bundle = new Bundle();
      bundle.putString("payment_id", paymentId);
      bundle.putString("order_id", paymentData != null ? paymentData.getOrderId() : orderId);
      ((FirebaseAnalytics) analytics.firebaseAnalytics).logEvent("payment_success", bundle);
      this.runOnUiThread(new PaymentRunnable(this, 0));
      this.returnToCoinScreen();
   }

   @Override
   public final void onStop() {
      // Stored Checkout user data is cleared every time the activity stops, not only when it is
      // destroyed.
      Checkout.clearUserData(this);
      super.onStop();
   }

   public final void returnToCoinScreen() {
      // setFlags replaces any flags already on the intent, and finish removes this screen so back
      // does not lead into the checkout.
      Intent intent = (new Intent(this, CoinActivity.class)).setFlags(268468224);
      this.startActivity(intent);
      this.finish();
   }

   /**
    * price is the float read from the order; it is logged as a double and put into the options
    * unchanged, with no unit conversion here.
    */
   public final void startPayment(String orderId, String currencyCode, float price) {
      String messages = "";
      ValueHolder2 analytics = this.analyticsManager;
      Bundle bundle = new Bundle();
      bundle.putString("order_id", orderId);
      bundle.putString("currency", currencyCode);
      bundle.putDouble("amount", price);
      ((FirebaseAnalytics) analytics.firebaseAnalytics).logEvent("payment_start", bundle);
      try {
         // The key id is nested twice. Example: appdata
         // {"settings":{"messages":"{\"demo\":\"k\"}"}} yields messages as that inner string and
         // then the key "k".
         SharedPreferences sharedPreferences = this.getSharedPreferences("in.brasaro.crafty", 0);
         new CraftyDatabaseHelper(this, "in.brasaro.crafty", null, 11);
         AppContext.init(this);
         new OkHttpClient();
         try {
            String appData = sharedPreferences.getString("appdata", "");
            String json = appData == null ? "" : appData;
            // If appdata is missing or lacks settings.messages, messages stays empty; new
            // JSONObject("") below then throws, which selects the bundled key.
            messages = new JSONObject(json).getJSONObject("settings").getString("messages");
         } catch (JSONException e) {
         }
         // A messages value with no "demo" field also throws here and falls through to the bundled
         // key.
         String keyId = new JSONObject(messages).getString("demo").toString();
         this.checkout.setKeyID(keyId);
      } catch (JSONException e) {
         // falls back to the bundled key when no key is configured
         this.checkout.setKeyID(this.getResources().getString(2131886404));
      }
      try {
         // theme.color is put as one dotted key, not as a nested object. retry is a nested object
         // with enabled true and max_count 4, and prefill is an empty object.
         JSONObject options = new JSONObject();
         options.put("name", "Example Vendor");
         options.put("description", "Crafty In App Purchase");
         options.put("theme.color", "#6b62fe");
         options.put("currency", currencyCode);
         options.put("order_id", orderId);
         options.put("amount", Float.valueOf(price));
         JSONObject retry = new JSONObject();
         retry.put("enabled", true);
         retry.put("max_count", 4);
         options.put("retry", retry);
         options.put("prefill", new JSONObject());
         this.checkout.open(this, options);
      } catch (Exception e) {
         // Any failure while building options or opening Checkout posts PaymentRunnable 3 and
         // returns to the coin screen.
         this.runOnUiThread(new PaymentRunnable(this, 3));
         this.returnToCoinScreen();
      }
   }
}
