package unnamed;

import android.view.View;

import in.brasaro.crafty.ui.AllBusinessActivity;

/** AllBusinessActivity's clicks: kind 0 the toolbar's back arrow, kind 1 the add button (limit check first). */
public final class AllBusinessClickListener implements View.OnClickListener {
    public final AllBusinessActivity activity;
    public final int kind;

    public AllBusinessClickListener(AllBusinessActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.openAddBusiness();
        }
    }
}
