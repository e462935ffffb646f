package listeners;

import android.view.View;
import android.widget.CompoundButton;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** The "add image" switch: the image layout when on (no dual mode), the single layout when off. */
public final class ImageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TweetCreatorTemplateActivity activity;

    public ImageSwitchListener(TweetCreatorTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.getContentSingleView().setVisibility(View.GONE);
            activity.getContentDualView().setVisibility(View.GONE);
            activity.getContentImageView().setVisibility(View.VISIBLE);
            activity.getContentModeSwitch().setEnabled(false);
        } else {
            activity.getContentImageView().setVisibility(View.GONE);
            activity.getContentDualView().setVisibility(View.GONE);
            activity.getContentSingleView().setVisibility(View.VISIBLE);
            activity.getContentModeSwitch().setEnabled(true);
        }
    }
}
