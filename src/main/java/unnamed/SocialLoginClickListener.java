package unnamed;

import android.content.Intent;
import android.view.View;

import in.brasaro.crafty.ui.guest.GuestActivity;
import in.brasaro.crafty.ui.screen.LoginScreen;
import in.brasaro.crafty.ui.screen.auth.SocialLoginActivity;

/** SocialLoginActivity's buttons: 0 Google sign-in (result code 5), 1 e-mail login, 2 guest. */
public final class SocialLoginClickListener implements View.OnClickListener {
    public final SocialLoginActivity activity;
    public final int id;

    public SocialLoginClickListener(SocialLoginActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        SocialLoginActivity activity = this.activity;
        switch (this.id) {
            case 0:
                activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 5);
                return;
            case 1:
                activity.startActivity(new Intent(activity, LoginScreen.class));
                return;
            default:
                activity.startActivity(new Intent(activity, GuestActivity.class));
        }
    }
}
