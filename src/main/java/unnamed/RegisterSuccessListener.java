package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;

import in.brasaro.crafty.ui.screen.LoginActivity;
import in.brasaro.crafty.ui.screen.auth.UserInfoAuthActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Kind 13: UserInfoAuthActivity's registration went through; LoginActivity logs the new user in from its extras. */
public final class RegisterSuccessListener implements Response.Listener<String> {
    public final UserInfoAuthActivity activity;
    public final String email;
    public final String password;
    public final int kind;

    public RegisterSuccessListener(UserInfoAuthActivity activity, String email, String password, int kind) {
        this.activity = activity;
        this.email = email;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject answer = new JSONObject(response);
            if (answer.getInt("code") == 200 && !answer.isNull("result")) {
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class)
                        .putExtra("email", this.email).putExtra("pass", this.password));
                return;
            }
        } catch (JSONException e) {
            // an unreadable answer counts as a failed registration
        }
        Toast.makeText(this.activity, "Failed to register", 0).show();
    }
}
