package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Tweet creator texts: kind 0 the caption, kind 1 the image layout's subtitle. */
public final class CaptionClickListener extends TweetCreatorClickListener {
    public CaptionClickListener(TweetCreatorTemplateActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.showTextEditDialog("caption");
                break;
            case 1:
                activity.showTextEditDialog("subtitle extra");
                break;
            default:
                activity.showTextEditDialog("subtitle extra");
                break;
        }
    }
}
