package listeners;

import android.view.View;
import android.widget.CompoundButton;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** The "no image border" switch: square picture corners when on, round when off (new picks follow it too). */
public final class ImageCornerListener implements CompoundButton.OnCheckedChangeListener {
    public final TweetCreatorTemplateActivity activity;

    public ImageCornerListener(TweetCreatorTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        float radius = isChecked ? 0f : 24f * activity.getResources().getDisplayMetrics().density;
        activity.getContentImageCard().setRadius(radius);
        activity.getContentImageCardDualOne().setRadius(radius);
        activity.getContentImageCardDualTwo().setRadius(radius);
        activity.getExtraProfileImageHolder().setRadius(radius);
    }
}
