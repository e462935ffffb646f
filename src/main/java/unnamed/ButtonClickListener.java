package unnamed;

import android.content.Intent;
import android.view.View;

import in.brasaro.crafty.ui.screen.AdBlockerActivity;
import in.brasaro.crafty.ui.screen.SubscriptionActivity;

/** The buttons of the ad-blocker notice (and of the background remover), chosen by kind. */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public ButtonClickListener(AdBlockerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.activity instanceof AdBlockerActivity) {
            AdBlockerActivity adBlocker = (AdBlockerActivity) this.activity;
            if (this.kind == 0) {
                adBlocker.startActivity(new Intent(adBlocker, SubscriptionActivity.class));
            } else {
                AdBlockerActivity.sendSupportEmail(adBlocker, "Ads are blocked on my device");
            }
        }
    }
}
