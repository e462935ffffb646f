package unnamed;

import android.app.Activity;

/** Stand-in (com.github.dhaval2404:imagepicker, not served): the same image picker, under the name the fact and domain screens use. */
public final class ImagePickerBuilder extends ImagePicker {
    public ImagePickerBuilder(Activity activity) {
        super(activity);
    }

    public void applyDefaults() {
        reset();
    }
}
