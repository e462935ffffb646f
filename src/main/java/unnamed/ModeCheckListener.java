package unnamed;

import android.widget.CompoundButton;

import in.brasaro.crafty.ui.BizarreAccessModeActivity;

/** The hidden mode's switch: turns the ads off or on. */
public final class ModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BizarreAccessModeActivity activity;
    public final int kind;

    public ModeCheckListener(BizarreAccessModeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.activity.prefs.putBoolean("isDisableAdsEnabled", checked);
    }
}
