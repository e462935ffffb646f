package unnamed;

import android.content.Intent;

import in.brasaro.crafty.MainActivity;
import in.brasaro.crafty.OnboardActivity;
import in.brasaro.crafty.ui.SplashActivity;
import in.brasaro.crafty.ui.screen.UnderMaintenanceActivity;

/**
 * The splash's delayed steps: kind 0 leaves the splash for the screen the stored flags choose,
 * kind 1 shows the splash's own logo when the theme has no background.
 */
public final class SplashFallback implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashFallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        SplashActivity activity = this.activity;
        if (this.kind == 1) {
            activity.container.setVisibility(0);
            return;
        }
        // A splash that already sent the user on (a banned account) stays where it is.
        if (activity.isFinishing()) {
            return;
        }
        PreferenceStore prefs = activity.prefs;
        if (prefs.prefs.getBoolean("isUnderMaintenance", false)) {
            activity.startActivity(new Intent(activity, UnderMaintenanceActivity.class)
                    .putExtra("message", activity.getString(in.brasaro.crafty.R.string.under_maintenance)));
        } else if (prefs.prefs.getBoolean("isUserLogin", false)) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            activity.startActivity(new Intent(activity, OnboardActivity.class));
        }
        activity.finish();
    }
}
