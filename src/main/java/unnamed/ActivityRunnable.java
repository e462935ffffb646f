package unnamed;

import android.content.Context;

import in.brasaro.crafty.ui.screen.CoinActivity;

/**
 * CoinActivity's delayed UI task (posted 10 s after onCreate): shows the balance stored in
 * totalCoins again, which the limits and app-data loads may have updated meanwhile.
 */
public final class ActivityRunnable implements Runnable {
    public final CoinActivity activity;
    public final int kind;

    public ActivityRunnable(CoinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int coins = activity.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE).getInt("totalCoins", 0);
        activity.mCoinText.setText(String.valueOf(coins));
    }
}
