package preview;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import imageactions.OpenImageClickListener;

/** The picture card of the image-saved dialog: the picture in a viewer. */
public final class ImageCardClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Uri uri;
    public final int kind;

    public ImageCardClickListener(Activity activity, Uri uri, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OpenImageClickListener.open(activity, uri);
    }
}
