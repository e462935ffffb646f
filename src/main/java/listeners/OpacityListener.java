package listeners;

import com.google.android.material.slider.Slider;

import in.brasaro.crafty.ui.template.TweetCreatorTemplateActivity;

/** The opacity slider (0.1 to 1): the card's transparency. */
public final class OpacityListener implements Slider.OnChangeListener {
    public final TweetCreatorTemplateActivity activity;

    public OpacityListener(TweetCreatorTemplateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        activity.getContentCardHolder().setAlpha(value);
    }
}
