package listeners;

import android.widget.ImageView;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** The background picker page. A link to an image is a pick: it is shown instead of being opened. */
public final class BgWebClient extends ImagePickWebClient {
    public BgWebClient(TweetCreatorTemplateActivity activity) {
        super(activity);
    }

    @Override
    protected ImageView target() {
        return activity.getBackground();
    }
}
