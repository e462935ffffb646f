package listeners;

import android.view.View;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** Kind 0 the image layout's profile picture, kind 1 the first dual profile picture (gallery). */
public final class ImageHolderClickListener extends TweetCreatorClickListener {
    public ImageHolderClickListener(TweetCreatorTemplateActivity activity, int kind) {
        super(activity, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                TweetPicker.pick(activity, "extra main");
                break;
            case 1:
                TweetPicker.pick(activity, "dual main");
                break;
            default:
                TweetPicker.pick(activity, "dual main");
                break;
        }
    }
}
