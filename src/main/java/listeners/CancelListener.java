package listeners;

import android.content.DialogInterface;

/** "CANCEL" of the tweet creator's text dialog. */
public final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
