package unnamed;

import android.content.DialogInterface;

/** Dialog button that only closes its dialog (kind 0: the "NO" of the remove-business dialog). */
public final class DismissDialogAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
