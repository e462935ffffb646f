/*
 * Holds one static int constant, FLAG_NONE, set to zero when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        ConstantsHolder.class.getClassLoader();
    }
}
