package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * One photo filter of FilterActivity: a name and a per-pixel colour change, applied in place to a
 * mutable ARGB_8888 bitmap (BackgroundTask passes a copy) and returned.
 */
public abstract class ImageFilter {
    public final String name;

    protected ImageFilter(String name) {
        this.name = name;
    }

    /** The new colour of one opaque-or-not pixel; alpha is kept by the caller. */
    protected abstract int filterPixel(int r, int g, int b);

    public Bitmap apply(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int rgb = filterPixel(Color.red(c), Color.green(c), Color.blue(c));
            pixels[i] = (c & 0xFF000000) | (rgb & 0x00FFFFFF);
        }
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }

    static int rgb(int r, int g, int b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }
}
