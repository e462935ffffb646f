package imageactions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** "Share" of the image-saved dialog. */
public final class ShareImageClickListener implements View.OnClickListener {
    public final Uri uri;
    public final int kind;
    public final Activity activity;

    public ShareImageClickListener(Uri uri, int kind, Activity activity) {
        this.uri = uri;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpg");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
