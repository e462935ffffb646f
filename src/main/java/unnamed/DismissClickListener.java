package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button that only closes its dialog (the "NOT NOW" of AigenActivity's limit dialog,
 * TaskRunnable2 kind 4). {@code kind} is the lambda-group number the callers pass.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
