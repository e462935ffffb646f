package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import in.brasaro.crafty.ui.screen.UpdateActivity;

/** Offers the restart once a flexible update has been downloaded. */
public final class UpdateStateHandler implements InstallStateUpdatedListener {
    public final UpdateActivity activity;

    public UpdateStateHandler(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // 11 is InstallStatus.DOWNLOADED.
        if (state.installStatus() == 11) {
            this.activity.showRestartSnackbar();
        }
    }
}
