package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Kind 0 the first dual title, kind 1 the badge picture (gallery). */
public final class ImageClickListener extends TweetCreatorClickListener {
    public ImageClickListener(TweetCreatorTemplateActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.showTextEditDialog("title main");
                break;
            case 1:
                TweetPicker.pick(activity, "social");
                break;
            default:
                TweetPicker.pick(activity, "social");
                break;
        }
    }
}
