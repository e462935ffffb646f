package unnamed;

import android.app.Activity;

/**
 * Stand-in for the ImagePicker builder (com.github.dhaval2404:imagepicker, not served): opens the
 * gallery for an image of the allowed MIME types. The pick comes back to the activity's
 * onActivityResult under requestCode (16, AddBusinessActivity.pickRequestCode), where the crop
 * step applies the size limits.
 */
public final class GalleryImagePicker {
    public final Activity activity;
    public ImageSource source;
    public String[] mimeTypes;
    public long maxFileSize;
    public int maxWidth;
    public int maxHeight;
    public int requestCode;

    public GalleryImagePicker(Activity activity) {
        this.activity = activity;
    }

    /** The builder's defaults: both sources, any image, no limits. */
    public void init() {
        source = ImageSource.BOTH;
        mimeTypes = new String[0];
        maxFileSize = 0L;
        maxWidth = 0;
        maxHeight = 0;
        requestCode = 16;
    }

    public void launch() {
        ImagePicker.pick(activity, mimeTypes, requestCode);
    }
}
