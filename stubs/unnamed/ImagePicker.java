package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

/**
 * Stand-in for the ImagePicker builder (com.github.dhaval2404:imagepicker, not served), as the
 * generator screens configure it: a gallery pick of a PNG/JPEG image that comes back to the
 * screen's onActivityResult under request code 11, where uCrop crops it into
 * cache/.caption_img.jpg (request 69). The field and method names are the ones the callers use.
 */
public class ImagePicker {
    public static final int REQUEST_CODE = 11;

    public final Activity activity;
    public ImageSource source = ImageSource.BOTH;
    public ImageSource imageProvider;
    public ImageSource provider;
    public String[] mimeTypes = new String[0];
    public long maxBytes;
    public long maxSize;
    public long maxSizeBytes;
    public long maxFileSize;
    public int maxWidth;
    public int maxHeight;
    public boolean cropEnabled;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * The generator screens' picture pick: a gallery PNG/JPEG of at most 524288 bytes and 200 × 200
     * pixels once the storage permission is granted; without it the permission is requested
     * (request 27).
     */
    public static void pickSmallImage(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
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

    /** The builder's defaults: any source, any image, no limits. */
    public void reset() {
        source = ImageSource.BOTH;
        imageProvider = null;
        provider = null;
        mimeTypes = new String[0];
        maxBytes = maxSize = maxSizeBytes = maxFileSize = 0L;
        maxWidth = 0;
        maxHeight = 0;
        cropEnabled = false;
    }

    /** Asks for the crop step (done by the screen with uCrop once the pick returns). */
    public void crop() {
        cropEnabled = true;
    }

    public void enableCrop() {
        crop();
    }

    public void pick() {
        pick(activity, mimeTypes, REQUEST_CODE);
    }

    /** Opens the gallery for an image of the given MIME types (any when none), answered under requestCode. */
    public static void pick(Activity activity, String[] mimeTypes, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (mimeTypes != null && mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public void start() {
        pick();
    }
}
