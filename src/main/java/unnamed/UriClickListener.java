package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import in.brasaro.crafty.ui.screen.HistoryActivity;

/**
 * The buttons of HistoryActivity's picture dialog, all on the picture's content Uri (FileProvider):
 * (activity, uri, 0) views it, (activity, uri, 1) opens it for editing, (uri, activity) shares it.
 */
public final class UriClickListener implements View.OnClickListener {
    public final HistoryActivity activity;
    public final Uri uri;
    public final int kind;

    public UriClickListener(HistoryActivity activity, Uri uri, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    /** The share button. */
    public UriClickListener(Uri uri, HistoryActivity activity) {
        this(activity, uri, 2);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (kind) {
            case 0:
                intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*");
                break;
            case 1:
                intent = Intent.createChooser(new Intent(Intent.ACTION_EDIT).setDataAndType(uri, "image/*")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION), "Edit with");
                break;
            default:
                intent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("image/*")
                        .putExtra(Intent.EXTRA_STREAM, uri)
                        .putExtra(Intent.EXTRA_TEXT, "Created with Crafty")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "Share via");
                break;
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException noHandler) {
            Toast.makeText(activity, "No app can open this picture", Toast.LENGTH_SHORT).show();
        }
    }
}
