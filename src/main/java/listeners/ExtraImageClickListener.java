package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Kind 0 the image layout's picture (gallery), kind 1 the first dual caption. */
public final class ExtraImageClickListener extends TweetCreatorClickListener {
    public ExtraImageClickListener(TweetCreatorTemplateActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                TweetPicker.pick(activity, "extra");
                break;
            case 1:
                activity.showTextEditDialog("caption main");
                break;
            default:
                activity.showTextEditDialog("caption main");
                break;
        }
    }
}
