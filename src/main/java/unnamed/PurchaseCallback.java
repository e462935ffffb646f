package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.brasaro.crafty.ui.payments.RazorpayPaymentActivity;
import in.brasaro.crafty.ui.screen.CoinActivity;
import in.brasaro.crafty.ui.screen.SubscriptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both callbacks of the razorpayOrder request made from the pricing page. The answer
 * {"code":200,"result":{order}} opens RazorpayPaymentActivity with the order as extra "data";
 * any other answer or a network error tells the user and returns to the coin screen.
 */
public final class PurchaseCallback implements Response.Listener<String>, Response.ErrorListener {
    public final SubscriptionActivity activity;

    public PurchaseCallback(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("code") == 200 && json.optJSONObject("result") != null) {
                JSONObject order = json.getJSONObject("result");
                activity.startActivity(new Intent(activity, RazorpayPaymentActivity.class).putExtra("data", order.toString()));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        failed();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        failed();
    }

    private void failed() {
        Toast.makeText(activity, "Unable to create order", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, CoinActivity.class).setFlags(268468224));
    }
}
