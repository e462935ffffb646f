package listeners;

import android.view.View;
import android.widget.CompoundButton;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** The "hide pictures" switch. */
public final class ImageHideListener implements CompoundButton.OnCheckedChangeListener {
    public final TweetCreatorTemplateActivity activity;

    public ImageHideListener(TweetCreatorTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.setContentImagesHidden(isChecked);
    }
}
