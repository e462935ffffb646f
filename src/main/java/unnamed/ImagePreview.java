package unnamed;

import android.graphics.Bitmap;

/** A preview picture a filter is applied to directly (BackgroundTask's last kind). */
public final class ImagePreview {
    public final Bitmap bitmap;

    public ImagePreview(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
