package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Kind 0 the full-image picture (gallery), kind 1 the second dual title. */
public final class FullImageClickListener extends TweetCreatorClickListener {
    public FullImageClickListener(TweetCreatorTemplateActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                TweetPicker.pick(activity, "three");
                break;
            case 1:
                activity.showTextEditDialog("title replay");
                break;
            default:
                activity.showTextEditDialog("title replay");
                break;
        }
    }
}
