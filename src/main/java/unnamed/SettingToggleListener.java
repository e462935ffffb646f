/*
 * Saves a switch's checked state into the activity's preference store, under a key chosen by
 * variant: 0 writes "aigen_enhance", 1 writes "nsfw_enabled", and any other value writes
 * "nsfw_blur_enabled". Each change is written at once, with no batching.
 */
package unnamed;

import android.widget.CompoundButton;

import in.brasaro.crafty.ui.screen.aigen.AigenActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AigenActivity activity;
    public final int variant;

    public SettingToggleListener(AigenActivity aigenActivity, int i) {
        this.variant = i;
        this.activity = aigenActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 0: {
                int offset = AigenActivity.INITIAL_OFFSET;

                // getClass() throws NullPointerException on a null button, so a null button fails
                // before anything is stored.
                compoundButton.getClass();

                PreferenceStore prefs = this.activity.ls;
                // ls is a late-initialized property; before the activity assigns it, the branch
                // below throws UninitializedPropertyAccessException.
                if (prefs != null) {

                    prefs.putBoolean("aigen_enhance", z);

                    return;
                } else
                    Intrinsics.throwUninitializedPropertyAccessException("ls");
                // Not reached, since the call above always throws; it only lets the branch end
                // without a return.
                throw null;
            }
            case 1: {
                int offset = AigenActivity.INITIAL_OFFSET;

                compoundButton.getClass();

                PreferenceStore prefs = this.activity.ls;
                if (prefs != null) {

                    prefs.putBoolean("nsfw_enabled", z);

                    return;
                } else
                    Intrinsics.throwUninitializedPropertyAccessException("ls");
                throw null;
            }
            default: {
                int offset = AigenActivity.INITIAL_OFFSET;

                compoundButton.getClass();

                PreferenceStore prefs = this.activity.ls;
                if (prefs != null) {

                    prefs.putBoolean("nsfw_blur_enabled", z);

                    return;
                } else
                    Intrinsics.throwUninitializedPropertyAccessException("ls");
                throw null;
            }
        }
    }
}
