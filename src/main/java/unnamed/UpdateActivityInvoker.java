package unnamed;

import android.content.Context;

import in.brasaro.crafty.ui.screen.UpdateActivity;

public final class UpdateActivityInvoker implements NoArgFunction {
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
        Context context = updateActivity;
        // Mode 0 returns the shared updater. Every other mode returns a new state handler bound to
        // this activity.
        switch (mode) {
            case 0: {
                int flag = UpdateActivity.INITIAL_FLAG;
                UpdateComponent component;
                // The class lock ensures only one component is created, even when several threads
                // call this at once.
                synchronized (UpdateComponentHolder.class) {
                    if (UpdateComponentHolder.instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        // Prefers the application context so the shared component does not keep
                        // this activity; falls back to the activity when none is available.
                        ContextModule module = new ContextModule(applicationContext != null
                                ? applicationContext : context, 5);
                        UpdateComponentHolder.instance = new UpdateComponent(module);
                    }
                    component = UpdateComponentHolder.instance;
                }
                AppUpdater appUpdater = (AppUpdater) ((ComponentProvider) component.managerProvider).provide();
                return appUpdater;
            }
            default: {
                int flag = UpdateActivity.INITIAL_FLAG;
                return new UpdateStateHandler(updateActivity);
            }
        }
    }
}
