package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.auth.UserInfoAuthActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of UserInfoAuthActivity's ipregistry lookup (despite the name, its success listener):
 * an empty phone field gets the country's calling code, an empty extra field the country.
 */
public final class SignupErrorListener implements Response.Listener<String> {
    public final UserInfoAuthActivity activity;

    public SignupErrorListener(UserInfoAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject country = new JSONObject(response).getJSONObject("location").getJSONObject("country");
            String code = country.optString("calling_code", "");
            if (!code.isEmpty() && TextUtils.isEmpty(this.activity.phoneInput.getText())) {
                this.activity.phoneInput.setText("+" + code);
            }
            String name = country.optString("name", "");
            if (!name.isEmpty() && TextUtils.isEmpty(this.activity.extraInput.getText())) {
                this.activity.extraInput.setText(name);
            }
        } catch (JSONException e) {
            Log.e("CRAFTY", e.toString());
        }
    }
}
