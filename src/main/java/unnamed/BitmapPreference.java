package unnamed;

/**
 * Bitmap preferred config
 */
public enum BitmapPreference {
    /**
     * This is also the value of DEFAULT.
     */
    PREFER_ARGB_8888,

    PREFER_RGB_565;

    /**
     * The default preference.
     */
    public static final BitmapPreference DEFAULT = PREFER_ARGB_8888;
}
