package i2;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * Colour palette of a picture (stand-in for androidx.palette, not served): c maps c_2 targets to
 * swatches. The muted swatch (c_2.f) is the picture's average colour, toned down.
 */
public final class b_2 {
    public final Map<c_2, d_2> c = new HashMap<>();

    private b_2() {
    }

    /** Palette builder: new b_3(bitmap).a(). */
    public static final class b_3 {
        private final Bitmap bitmap;

        public b_3(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public b_2 a() {
            long r = 0, g = 0, b = 0, n = 0;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int pixel = bitmap.getPixel(x, y);
                    if (Color.alpha(pixel) < 128) continue;
                    r += Color.red(pixel);
                    g += Color.green(pixel);
                    b += Color.blue(pixel);
                    n++;
                }
            }
            b_2 palette = new b_2();
            if (n > 0) {
                float[] hsv = new float[3];
                Color.RGBToHSV((int) (r / n), (int) (g / n), (int) (b / n), hsv);
                hsv[1] = Math.min(hsv[1], 0.4f);
                palette.c.put(c_2.f, new d_2(Color.HSVToColor(hsv)));
            }
            return palette;
        }
    }
}
