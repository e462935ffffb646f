package unnamed;

import android.app.PendingIntent;
import android.content.IntentSender;

import in.brasaro.crafty.ui.screen.UpdateActivity;

/**
 * Kind 0 takes the first branch; every other kind value takes the default branch.
 */
public final class UpdateResultListener implements SingleArgFunction {
    public final int kind;
    public final UpdateActivity activity;

    public UpdateResultListener(UpdateActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                NotificationActions result = (NotificationActions) obj;
                UpdateActivity owner = this.activity;
                int i = UpdateActivity.INITIAL_FLAG;
                int i2 = result.flags;
                // Flag value 11 shows the restart snackbar, and the request-code check below still
                // runs.
                if (i2 == 11) {
                    owner.showRestartSnackbar();
                }
                try {
                    int i3 = result.requestCode;
                    if (i3 == 3) {
                        // The getClass() result is unused. It throws NullPointerException if there
                        // is no update manager.
                        owner.getUpdateManager().getClass();
                        UpdateManager.startUpdateFlow(result, 1, owner);
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                NotificationActions result2 = (NotificationActions) obj;
                UpdateActivity owner2 = this.activity;
                int i4 = UpdateActivity.INITIAL_FLAG;
                int i5 = result2.requestCode;
                if (i5 == 2) {
                    try {
                        PendingIntent pendingIntent = result2.deleteIntent;
                        // Update type 0 is used when deleteIntent is present. Otherwise type 1 is
                        // used when contentIntent is present.
                        Integer updateType = null;
                        if (pendingIntent != null) {
                            updateType = 0;
                        } else {
                            PendingIntent pendingIntent2 = result2.contentIntent;
                            if (pendingIntent2 != null) {
                                updateType = 1;
                            }
                        }
                        // The install listener is registered only for type 0, and only while
                        // holding the manager's lock.
                        if (updateType != null && updateType.intValue() == 0) {
                            UpdateManager updateManager = owner2.getUpdateManager();
                            InstallListener listener = (InstallListener) owner2.snackbarLazy.getValue();
                            synchronized (updateManager) {
                                updateManager.listenerRegistry.register(listener);
                            }
                        }
                        owner2.getUpdateManager().getClass();
                        UpdateManager.startUpdateFlow(result2, updateType.intValue(), owner2);
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
