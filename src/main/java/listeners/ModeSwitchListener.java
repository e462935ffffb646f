package listeners;

import android.view.View;
import android.widget.CompoundButton;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** The dual (reply) switch: the dual layout when on (no image), the single layout when off. */
public final class ModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TweetCreatorTemplateActivity activity;

    public ModeSwitchListener(TweetCreatorTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.getContentSingleView().setVisibility(View.GONE);
            activity.getContentImageView().setVisibility(View.GONE);
            activity.getContentDualView().setVisibility(View.VISIBLE);
            activity.getContentImageSwitch().setEnabled(false);
        } else {
            activity.getContentDualView().setVisibility(View.GONE);
            activity.getContentImageView().setVisibility(View.GONE);
            activity.getContentSingleView().setVisibility(View.VISIBLE);
            activity.getContentImageSwitch().setEnabled(true);
        }
    }
}
