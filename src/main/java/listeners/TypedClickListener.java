package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Kind 0 the toolbar's back arrow, kind 1 the first dual subtitle, kind 2 the profile picture (gallery). */
public final class TypedClickListener extends TweetCreatorClickListener {
    public TypedClickListener(TweetCreatorTemplateActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.showTextEditDialog("subtitle main");
                break;
            default:
                TweetPicker.pick(activity, "main");
                break;
        }
    }
}
