package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/**
 * A click on one of the tweet creator's parts; the kind says which part (each listener class
 * names its kinds): a picture to pick, a text to edit, a colour to choose.
 */
public abstract class TweetCreatorClickListener implements View.OnClickListener {
    public final TweetCreatorTemplateActivity activity;
    public final int kind;

    protected TweetCreatorClickListener(TweetCreatorTemplateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
