package in.brasaro.crafty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.razorpay.PaymentData;

import in.brasaro.crafty.data.UserPointsHistory;
import in.brasaro.crafty.ui.payments.GooglePayActivity;
import in.brasaro.crafty.ui.payments.RazorpayPaymentActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.SubscriptionActivity;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.MediaRowHolder;

/** Coins, the pricing page's Razorpay order and payment (unpaid by default), and Play billing without a store. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoinTest {
    private String email;

    @Before
    public void setUp() {
        HomeFixtures.setUp();
        JsonObject user = HomeFixtures.signIn();
        email = user.get("user_email").getAsString();
        HomeFixtures.server.setPoints(email, 150);
    }

    @Test
    public void coinScreenShowsTheBalanceAndHistory() {
        HomeFixtures.server.setPoints(email, 140);
        CoinActivity coins = Robolectric.buildActivity(CoinActivity.class).setup().get();
        HomeFixtures.waitFor(() -> "140".equals(coins.mCoinText.getText().toString()) && !coins.pointsHistory.isEmpty());
        UserPointsHistory newest = coins.pointsHistory.get(0);
        assertEquals("Balance set", newest.getMessage());
        assertEquals(coins.pointsHistory.size(), coins.mPointsHistoryListView.getAdapter().getItemCount());
        coins.mPointsHistoryListView.measure(0, 0);
        coins.mPointsHistoryListView.layout(0, 0, 1080, 1920);
        MediaRowHolder row = (MediaRowHolder) coins.mPointsHistoryListView.findViewHolderForAdapterPosition(0);
        assertEquals("-10", row.amount.getText().toString());
    }

    @Test
    public void purchaseCreatesAnOrderAndThePaymentEndsUnpaid() throws Exception {
        SubscriptionActivity pricing = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        WebViewClient client = shadowOf(pricing.mWebView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(pricing.mWebView, request("crafty://purchase?id=points_100&currency=INR")));
        Intent[] payment = new Intent[1];
        HomeFixtures.waitFor(() -> (payment[0] = HomeFixtures.startedFor(pricing, RazorpayPaymentActivity.class)) != null);
        JSONObject order = new JSONObject(payment[0].getStringExtra("data"));
        assertEquals(9900, order.getInt("amount"));

        RazorpayPaymentActivity pay = Robolectric.buildActivity(RazorpayPaymentActivity.class, payment[0]).setup().get();
        HomeFixtures.waitFor(pay::isFinishing);
        assertEquals("Payment Failed", ShadowToast.getTextOfLatestToast());
        assertNotNull(HomeFixtures.startedFor(pay, CoinActivity.class));
        assertEquals(150, HomeFixtures.server.points(email));

        // Only the test's own call reports a success: the success path, still no coins without the server.
        RazorpayPaymentActivity paid = Robolectric.buildActivity(RazorpayPaymentActivity.class, payment[0]).setup().get();
        paid.onPaymentSuccess("pay_test_1", new PaymentData(order.getString("id"), "pay_test_1", "signature"));
        assertEquals("Payment Successful", ShadowToast.getTextOfLatestToast());
        assertTrue(paid.isFinishing());
        assertEquals(150, HomeFixtures.server.points(email));
    }

    @Test
    public void playBillingWithoutAStoreShowsTheError() {
        Intent intent = new Intent(HomeFixtures.app(), GooglePayActivity.class).putExtra("id", "crafty_premium_monthly");
        GooglePayActivity google = Robolectric.buildActivity(GooglePayActivity.class, intent).setup().get();
        HomeFixtures.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error "));
        assertTrue(!google.preferences.sharedPreferences.getBoolean("play_subscription", false));
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
