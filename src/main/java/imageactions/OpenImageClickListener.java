package imageactions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** "Open" of the image-saved dialog: the picture in a viewer. */
public final class OpenImageClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final Uri uri;

    public OpenImageClickListener(Activity activity, int kind, Uri uri) {
        this.activity = activity;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        open(activity, uri);
    }

    /** Shows the picture in a viewer app, with read access to its uri. */
    public static void open(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
