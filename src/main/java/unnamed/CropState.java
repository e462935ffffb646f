/*
 * Holds crop settings: rotation, aspect ratio, and the image and crop rectangles.
 */
package unnamed;

import android.graphics.RectF;

public final class CropState {
    public float rotation;
    public float aspectRatio;

    public RectF imageRect;

    public RectF cropRect;
}
