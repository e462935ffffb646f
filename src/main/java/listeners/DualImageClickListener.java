package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Kind 0 the second dual picture (gallery), kind 1 the second dual subtitle. */
public final class DualImageClickListener extends TweetCreatorClickListener {
    public DualImageClickListener(TweetCreatorTemplateActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                TweetPicker.pick(activity, "dual replay");
                break;
            case 1:
                activity.showTextEditDialog("subtitle replay");
                break;
            default:
                activity.showTextEditDialog("subtitle replay");
                break;
        }
    }
}
