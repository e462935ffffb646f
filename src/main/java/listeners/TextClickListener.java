package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Kind 0 the title, kind 1 the second dual caption, kind 2 the text colour button. */
public final class TextClickListener extends TweetCreatorClickListener {
    public TextClickListener(TweetCreatorTemplateActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.showTextEditDialog("title");
                break;
            case 1:
                activity.showTextEditDialog("caption replay");
                break;
            default:
                activity.showColorPicker(true);
                break;
        }
    }
}
