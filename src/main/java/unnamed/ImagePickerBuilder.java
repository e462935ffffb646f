package unnamed;

import android.app.Activity;

/** The same image picker stand-in, under the name the fact and domain screens use. */
public final class ImagePickerBuilder extends ImagePicker {
    public ImagePickerBuilder(Activity activity) {
        super(activity);
    }

    public void applyDefaults() {
        reset();
    }
}
