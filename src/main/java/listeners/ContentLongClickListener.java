package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** A long press on the background opens the background pictures panel. */
public final class ContentLongClickListener implements View.OnLongClickListener {
    public final TweetCreatorTemplateActivity activity;

    public ContentLongClickListener(TweetCreatorTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.showSettingPanel("bg");
        return true;
    }
}
