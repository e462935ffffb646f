package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.brasaro.crafty.ui.payments.RazorpayPaymentActivity;
import in.brasaro.crafty.ui.screen.subscription.AppSubscriptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both callbacks of AppSubscriptionActivity.requestSubscription's razorpayOrder request: an answer
 * {"code":200,"result":{order}} opens RazorpayPaymentActivity with the order as extra "data";
 * anything else tells the user.
 */
public final class ResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final AppSubscriptionActivity activity;

    public ResponseListener(AppSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("code") == 200 && json.optJSONObject("result") != null) {
                activity.startActivity(new Intent(activity, RazorpayPaymentActivity.class).putExtra("data", json.getJSONObject("result").toString()));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Toast.makeText(activity, "Unable to create order", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Unable to create order", Toast.LENGTH_SHORT).show();
    }
}
