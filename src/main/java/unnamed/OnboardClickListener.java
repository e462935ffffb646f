package unnamed;

import android.content.Intent;
import android.view.View;

import in.brasaro.crafty.OnboardActivity;
import in.brasaro.crafty.ui.guest.GuestActivity;
import in.brasaro.crafty.ui.screen.LoginScreen;

/** Onboarding's buttons: kind 0 goes to the login screen, kind 1 to the guest screen. */
public final class OnboardClickListener implements View.OnClickListener {
    public final OnboardActivity activity;
    public final int kind;

    public OnboardClickListener(OnboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OnboardActivity activity = this.activity;
        activity.startActivity(new Intent(activity, this.kind == 0 ? LoginScreen.class : GuestActivity.class));
    }
}
