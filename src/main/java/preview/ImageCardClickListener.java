package preview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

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
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
