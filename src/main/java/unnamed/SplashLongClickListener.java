package unnamed;

import android.content.Intent;
import android.view.View;

import in.brasaro.crafty.ui.BizarreAccessModeActivity;
import in.brasaro.crafty.ui.SplashActivity;

/** A long press on the splash's label opens the hidden access mode. */
public final class SplashLongClickListener implements View.OnLongClickListener {
    public final SplashActivity activity;

    public SplashLongClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        this.activity.startActivity(new Intent(this.activity, BizarreAccessModeActivity.class));
        return true;
    }
}
