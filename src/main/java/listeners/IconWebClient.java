package listeners;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** The badge (icon) picker page. A link to an image is a pick: it is shown instead of being opened. */
public final class IconWebClient extends WebViewClient {
    public final TweetCreatorTemplateActivity activity;

    public IconWebClient(TweetCreatorTemplateActivity activity) {
        this.activity = activity;
    }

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
        ImageView target = activity.getSocialImage();
        target.setVisibility(View.VISIBLE);
        Glide.with(activity).load(image != null ? image : uri.toString()).into(target);
        return true;
    }
}
