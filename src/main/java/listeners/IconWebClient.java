package listeners;

import android.widget.ImageView;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** The badge (icon) picker page. A link to an image is a pick: it is shown instead of being opened. */
public final class IconWebClient extends ImagePickWebClient {
    public IconWebClient(TweetCreatorTemplateActivity activity) {
        super(activity);
    }

    @Override
    protected ImageView target() {
        return activity.getSocialImage();
    }
}
