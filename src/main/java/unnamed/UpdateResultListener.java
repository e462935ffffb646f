/*
 * Handles an AppUpdateInfo from the Play in-app update API in one of two modes chosen by kind.
 * Kind 0 shows the activity's restart snackbar for install status 11 and starts the flow with
 * update type 1 when availability is 3. Any other kind acts only on availability 2, prefers update
 * type 0 over 1, registers the activity's install-state listener for type 0, then starts the flow.
 * Both pass request code 1991, print a SendIntentException instead of rethrowing, and return Unit.
 */
package unnamed;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import in.brasaro.crafty.ui.screen.UpdateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateResultListener implements Function1<Object, Object> {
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
                AppUpdateInfo result = (AppUpdateInfo) obj;
                UpdateActivity owner = this.activity;
                int i = UpdateActivity.INITIAL_FLAG;
                int i2 = result.installStatus();
                // The snackbar check and the availability check are independent, so one result can
                // trigger both.
                if (i2 == 11) {
                    owner.showRestartSnackbar();
                }
                try {
                    int i3 = result.updateAvailability();
                    if (i3 == 3) {
                        // getClass() fails with NullPointerException if getUpdateManager() returns
                        // null, before the flow call is reached.
                        owner.getUpdateManager().getClass();
                        owner.getUpdateManager().startUpdateFlowForResult(result, 1, owner, 1991);
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                AppUpdateInfo result2 = (AppUpdateInfo) obj;
                UpdateActivity owner2 = this.activity;
                int i4 = UpdateActivity.INITIAL_FLAG;
                int i5 = result2.updateAvailability();
                if (i5 == 2) {
                    try {
                        // updateType stays null when neither type is allowed, and then nothing is
                        // registered or started.
                        boolean pendingIntent = result2.isUpdateTypeAllowed(0);
                        Integer updateType = null;
                        if (pendingIntent) {
                            updateType = 0;
                        } else {
                            boolean pendingIntent2 = result2.isUpdateTypeAllowed(1);
                            if (pendingIntent2) {
                                updateType = 1;
                            }
                        }
                        if (updateType != null && updateType.intValue() == 0) {
                            AppUpdateManager updateManager = owner2.getUpdateManager();
                            InstallStateUpdatedListener listener = (InstallStateUpdatedListener) owner2.snackbarLazy.getValue();
                            // Registration happens while holding the update manager's monitor.
                            synchronized (updateManager) {
                                updateManager.registerListener(listener);
                            }
                        }
                        // Type 1 starts the flow without a listener; only type 0 registers one
                        // above.
                        if (updateType != null) {
                            owner2.getUpdateManager().getClass();
                            owner2.getUpdateManager().startUpdateFlowForResult(result2, updateType.intValue(), owner2, 1991);
                        }
                    } catch (IntentSender.SendIntentException e2) {
                        e2.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
