package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The photo filters FilterActivity offers, looked up by name. */
public final class FilterRegistry {
    public static final List<ImageFilter> FILTERS = Collections.unmodifiableList(Arrays.asList(
            new ImageFilter("Grayscale") {
                @Override
                protected int filterPixel(int r, int g, int b) {
                    int y = (int) Math.round(0.299 * r + 0.587 * g + 0.114 * b);
                    return rgb(y, y, y);
                }
            },
            new ImageFilter("Sepia") {
                @Override
                protected int filterPixel(int r, int g, int b) {
                    return rgb((int) (0.393 * r + 0.769 * g + 0.189 * b),
                            (int) (0.349 * r + 0.686 * g + 0.168 * b),
                            (int) (0.272 * r + 0.534 * g + 0.131 * b));
                }
            },
            new ImageFilter("Invert") {
                @Override
                protected int filterPixel(int r, int g, int b) {
                    return rgb(255 - r, 255 - g, 255 - b);
                }
            },
            new ImageFilter("Bright") {
                @Override
                protected int filterPixel(int r, int g, int b) {
                    return rgb(r + 40, g + 40, b + 40);
                }
            },
            new ImageFilter("Warm") {
                @Override
                protected int filterPixel(int r, int g, int b) {
                    return rgb(r + 30, g + 10, b - 20);
                }
            },
            new ImageFilter("Cool") {
                @Override
                protected int filterPixel(int r, int g, int b) {
                    return rgb(r - 20, g + 5, b + 30);
                }
            }));

    private FilterRegistry() {
    }

    /** The filter called {@code name} (case-insensitive), or null for "Original" or an unknown name. */
    public static ImageFilter findFilter(String name) {
        for (ImageFilter filter : FILTERS) {
            if (filter.name.equalsIgnoreCase(name)) {
                return filter;
            }
        }
        return null;
    }
}
