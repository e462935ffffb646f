package unnamed;

import android.view.View;

import in.brasaro.crafty.ui.screen.generator.HashtagGeneratorActivity;

/**
 * The hashtag screen's picture button (kind 1): picks a gallery image (storage permission first,
 * request 27), which the screen crops and shows.
 */
public final class ClickHandler implements View.OnClickListener {
    public final HashtagGeneratorActivity activity;
    public final int kind;

    public ClickHandler(HashtagGeneratorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ImagePicker.pickSmallImage(activity);
    }
}
