/*
 * Supplies the dialog the fragment shows and forwards cancellation to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/** A dialog fragment that shows the supplied dialog, or an empty alert dialog when none is set. */
public class AlertDialogFragment extends BaseDialogFragment
{
  public Dialog dialog;

  public AlertDialog alertDialog;

  public DialogInterface.OnCancelListener cancelListener;

  @Override
  public final Dialog createDialog()
  {
    // A dialog set by the caller wins, and showsDialog is then left untouched.
    Dialog dialog = this.dialog;
    if (dialog != null)
    {
      return dialog;
    }
    // With no supplied dialog, showsDialog is cleared and an empty AlertDialog is built once and
    // cached, so later calls return the same instance.
    showsDialog = false;
    if (alertDialog == null)
    {
      Context context = getContext();
      Checks.checkNotNull(context);
      alertDialog = new AlertDialog.Builder(context).create();
    }
    return alertDialog;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface)
  {
    DialogInterface.OnCancelListener listener = cancelListener;
    // With no listener set, cancellation does nothing here.
    if (listener != null)
    {
      listener.onCancel(dialogInterface);
    }
  }
}
