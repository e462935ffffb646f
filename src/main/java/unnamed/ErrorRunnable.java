package unnamed;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import in.brasaro.crafty.ui.WebCreatorActivity;

/** Kind 0: the video request could not be built; closes the processing dialog and says so. */
public final class ErrorRunnable implements Runnable {
    public final AlertDialog dialog;
    public final WebCreatorActivity activity;
    public final int kind;

    public ErrorRunnable(AlertDialog dialog, WebCreatorActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.dismiss();
        Toast.makeText(activity, "Failed to generate video, Try again", Toast.LENGTH_SHORT).show();
    }
}
