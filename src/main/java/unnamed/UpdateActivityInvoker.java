/*
 * Supplies an object for an update activity on demand. Mode 0 creates an app update manager for
 * the activity's context, and every other mode creates an UpdateStateHandler for the activity.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import in.brasaro.crafty.ui.screen.UpdateActivity;

import kotlin.jvm.functions.Function0;

public final class UpdateActivityInvoker implements Function0<Object> {
    public final int mode;
    public final UpdateActivity activity;

    public UpdateActivityInvoker(UpdateActivity updateActivity, int mode) {
        this.mode = mode;
        this.activity = updateActivity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UpdateActivity updateActivity = this.activity;
        // The activity itself is the Context passed to the update manager factory.
        Context context = updateActivity;
        switch (mode) {
            case 0: {
                int flag = UpdateActivity.INITIAL_FLAG;
                return AppUpdateManagerFactory.create(context);
            }
            default: {
                int flag = UpdateActivity.INITIAL_FLAG;
                return new UpdateStateHandler(updateActivity);
            }
        }
    }
}
