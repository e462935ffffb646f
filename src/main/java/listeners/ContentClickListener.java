package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Kind 0 the subtitle, kind 1 the image layout's title, kind 2 the background: its colour. */
public final class ContentClickListener extends TweetCreatorClickListener {
    public ContentClickListener(TweetCreatorTemplateActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.showTextEditDialog("subtitle");
                break;
            case 1:
                activity.showTextEditDialog("title extra");
                break;
            default:
                activity.showColorPicker(false);
                break;
        }
    }
}
