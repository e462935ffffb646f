package handlers;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import in.brasaro.crafty.R;
import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Toolbar menu of kind 13, the tweet creator: save, or save and share, the picture. */
public final class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final TweetCreatorTemplateActivity activity;

    public MenuItemClickHandler(int kind, TweetCreatorTemplateActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_tweet_save) {
            activity.saveScreenshot(false);
            return true;
        }
        if (id == R.id.menu_tweet_share) {
            activity.saveScreenshot(true);
            return true;
        }
        return false;
    }
}
