package unnamed;

import android.view.View;

import in.brasaro.crafty.ui.screen.HistoryActivity;

/**
 * Kind 17: after HistoryActivity filled its items, show the grid or the empty view and redraw
 * the grid.
 */
public final class UiUpdateTask implements Runnable {
    public final HistoryActivity activity;
    public final int kind;

    public UiUpdateTask(HistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean empty = activity.items.isEmpty();
        activity.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.gridView.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.adapter.notifyDataSetChanged();
    }
}
