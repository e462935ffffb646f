package unnamed;

import android.content.Context;

import com.android.volley.Response;

/** UserInfoAuthActivity's final step: task "register" with name, e-mail, country, phone and password. */
public final class RegisterUserRequest extends AuthRequest {
    public RegisterUserRequest(String name, String email, String location, String phone, String password, Context host,
            String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(host, url, listener, errorListener, "add", "register", data("user_name", name, "user_email", email,
                "user_country", location, "user_phone", phone, "user_password", password));
    }
}
