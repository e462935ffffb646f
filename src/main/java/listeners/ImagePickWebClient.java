package listeners;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/**
 * A picker page of the tweet creator (background, badge). A link to an image is a pick: it is
 * shown in the screen's view for that picker instead of being opened.
 */
public abstract class ImagePickWebClient extends WebViewClient {
    public final TweetCreatorTemplateActivity activity;

    protected ImagePickWebClient(TweetCreatorTemplateActivity activity) {
        this.activity = activity;
    }

    /** The view a pick is shown in. */
    protected abstract ImageView target();

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return pick(request.getUrl());
    }

    /** Shows the picked image; false (load normally) for any other link. */
    public boolean pick(Uri uri) {
        String path = String.valueOf(uri.getPath()).toLowerCase();
        String image = uri.getQueryParameter("img");
        if (image == null && !(path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")
                || path.endsWith(".webp") || path.endsWith(".gif") || path.endsWith(".svg"))) {
            return false;
        }
        ImageView target = target();
        target.setVisibility(View.VISIBLE);
        Glide.with(activity).load(image != null ? image : uri.toString()).into(target);
        return true;
    }
}
