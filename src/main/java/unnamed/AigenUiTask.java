package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenCategoryActivity;

/**
 * UI-thread steps of the AI image screens. Before a swipe-refresh reload (kind 0) the shown list
 * is emptied: a category screen's posts, or AigenActivity's gallery. Kind 1 shows AigenActivity's
 * rebuilt style list.
 */
public final class AigenUiTask implements Runnable {
    public final Object activity;
    public final int kind;

    public AigenUiTask(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity instanceof AigenCategoryActivity) {
            AigenCategoryActivity category = (AigenCategoryActivity) activity;
            category.getFeedItems().clear();
            category.getFeedAdapter().notifyDataSetChanged();
            return;
        }
        AigenActivity aigen = (AigenActivity) activity;
        RecyclerView.Adapter adapter;
        if (kind == 0) {
            aigen.getGalleryItems().clear();
            adapter = aigen.getGalleryAdapter();
        } else {
            adapter = aigen.getStyleAdapter();
        }
        adapter.notifyDataSetChanged();
    }
}
