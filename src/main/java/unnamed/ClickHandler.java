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
        if (activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            ImagePicker picker = new ImagePicker(activity);
            picker.reset();
            picker.source = ImageSource.GALLERY;
            picker.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
            picker.maxBytes = 524288L;
            picker.maxWidth = 200;
            picker.maxHeight = 200;
            picker.pick();
            return;
        }
        PermissionRequester.requestPermissionsSafely(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 27);
    }
}
