package i2;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/** One palette colour (rgb) with text colours that read on it: g for titles, h for body text. */
public final class d_2 {
    public final int rgb;
    public int g;
    public int h;
    private boolean generated;

    public d_2(int rgb) {
        this.rgb = rgb;
    }

    /** Works out g and h: light text on a dark colour, dark text on a light one. */
    public void a() {
        if (generated) {
            return;
        }
        boolean dark = ColorUtils.calculateLuminance(rgb) < 0.5;
        g = dark ? Color.WHITE : 0xDE000000;
        h = dark ? 0xB3FFFFFF : 0x8A000000;
        generated = true;
    }
}
