package unnamed;

import android.content.Intent;
import android.view.View;

import in.brasaro.crafty.ui.AddBusinessActivity;
import in.brasaro.crafty.ui.screen.HistoryActivity;

/** HistoryActivity's buttons: kind 0 the toolbar's back arrow, kind 1 "add business". */
public final class ActivityClickListener implements View.OnClickListener {
    public final HistoryActivity activity;
    public final int kind;

    public ActivityClickListener(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, AddBusinessActivity.class));
        }
    }
}
