package unnamed;

import android.content.Intent;
import android.view.View;

import in.brasaro.crafty.ui.screen.LoginActivity;
import in.brasaro.crafty.ui.screen.RegisterScreen;

/** LoginActivity's buttons: 0 logs in with the fields (empty ones get an error), 1 opens registration. */
public final class LoginButtonListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int id;

    public LoginButtonListener(LoginActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        LoginActivity activity = this.activity;
        if (this.id != 0) {
            activity.startActivity(new Intent(activity, RegisterScreen.class));
            return;
        }
        CharSequence email = activity.emailInput.getText();
        CharSequence password = activity.passwordInput.getText();
        if (email == null || email.length() == 0) {
            activity.emailInput.setError("Enter valid email address");
        }
        if (password == null || password.length() == 0) {
            activity.passwordInput.setError("Enter your password");
        }
        if (email == null || email.length() == 0 || password == null || password.length() == 0) {
            return;
        }
        activity.login(email.toString().trim(), password.toString(), false);
    }
}
