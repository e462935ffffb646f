package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import in.brasaro.crafty.ui.payments.RazorpayPaymentActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both callbacks of a razorpayOrder request: the answer {"code":200,"result":{order}} opens
 * RazorpayPaymentActivity with the order as extra "data"; any other answer or a network error
 * goes to failed(), which tells the user.
 */
public abstract class OrderCallback implements Response.Listener<String>, Response.ErrorListener {
    private final Activity host;

    protected OrderCallback(Activity host) {
        this.host = host;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("code") == 200 && json.optJSONObject("result") != null) {
                JSONObject order = json.getJSONObject("result");
                host.startActivity(new Intent(host, RazorpayPaymentActivity.class).putExtra("data", order.toString()));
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

    /** No order: the user is told. */
    protected void failed() {
        Toast.makeText(host, "Unable to create order", Toast.LENGTH_SHORT).show();
    }
}
