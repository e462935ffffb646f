package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import in.brasaro.crafty.ui.screen.SubscriptionActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

/**
 * "VIEW PRICING" of AigenActivity's creation-limit dialog (TaskRunnable2 kind 4): closes the
 * dialog and opens the subscription plans.
 */
public final class PricingClickListener implements DialogInterface.OnClickListener {
    public final AigenActivity activity;
    public final int kind;

    public PricingClickListener(AigenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
    }
}
