package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Tweet creator texts: kind 0 the caption, kind 1 the image layout's subtitle. */
public final class CaptionClickListener implements View.OnClickListener {
    public final TweetCreatorTemplateActivity activity;
    public final int kind;

    public CaptionClickListener(TweetCreatorTemplateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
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
