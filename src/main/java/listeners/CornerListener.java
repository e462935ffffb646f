package listeners;

import android.view.View;
import android.widget.CompoundButton;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** The "no border" switch: square card corners when on, rounded when off. */
public final class CornerListener implements CompoundButton.OnCheckedChangeListener {
    public final TweetCreatorTemplateActivity activity;

    public CornerListener(TweetCreatorTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        float radius = isChecked ? 0f : 16f * activity.getResources().getDisplayMetrics().density;
        activity.getContentCardHolder().setRadius(radius);
    }
}
