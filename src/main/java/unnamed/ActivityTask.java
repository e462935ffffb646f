package unnamed;

import in.brasaro.crafty.ui.screen.CoinActivity;

/** Before the coin screen reloads on swipe-refresh: empties the history list it shows. */
public final class ActivityTask implements Runnable {
    public final CoinActivity activity;
    public final int kind;

    public ActivityTask(CoinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.pointsHistory.clear();
        activity.historyAdapter.notifyDataSetChanged();
    }
}
