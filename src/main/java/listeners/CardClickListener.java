package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Kind 0 the full-image caption, kind 1 the image layout's caption, kind 2 the card: its colour. */
public final class CardClickListener extends TweetCreatorClickListener {
    public CardClickListener(TweetCreatorTemplateActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.showTextEditDialog("captionFullImage");
                break;
            case 1:
                activity.showTextEditDialog("caption extra");
                break;
            default:
                activity.showColorPicker(true);
                break;
        }
    }
}
