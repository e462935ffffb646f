package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;

import in.brasaro.crafty.ui.screen.LoginScreen;
import in.brasaro.crafty.ui.screen.RegisterScreen;

/**
 * LoginScreen's buttons: 0 Google sign-in (result code 5), 1 e-mail login, 2 registration,
 * 3 the privacy policy.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final LoginScreen screen;
    public final int id;

    public ScreenClickListener(LoginScreen screen, int id) {
        this.screen = screen;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        LoginScreen screen = this.screen;
        switch (this.id) {
            case 0:
                screen.startActivityForResult(screen.googleSignInClient.getSignInIntent(), 5);
                return;
            case 1: {
                CharSequence email = screen.emailInput.getText();
                CharSequence password = screen.passwordInput.getText();
                if (email == null || email.length() == 0) {
                    screen.emailInput.setError("Enter valid email address");
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    screen.emailInput.setError("Enter a valid email address");
                    return;
                }
                if (password == null || password.length() == 0) {
                    screen.passwordInput.setError("Enter your password");
                }
                if (email == null || email.length() == 0 || password == null || password.length() == 0) {
                    return;
                }
                screen.loginWithEmail(email.toString().trim(), password.toString());
                return;
            }
            case 2:
                screen.startActivity(new Intent(screen, RegisterScreen.class));
                return;
            default:
                screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(screen.getString(2131886398))));
        }
    }
}
