package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Buttons of the "Image saved" sheet. (activity, uri, 0): the picture card opens the picture in a
 * viewer; (activity, uri, 1): back to the editor; (uri, activity): share the picture.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Uri uri;
    public final int kind;

    public ShareClickListener(Activity activity, Uri uri, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    public ShareClickListener(Uri uri, Activity activity) {
        this(activity, uri, 2);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
                break;
            }
            case 1:
                activity.onBackPressed();
                break;
            default: {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
                break;
            }
        }
    }
}
