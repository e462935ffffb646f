/*
 * Abstract BaseRecord that is Describable and defines a NONE constant of zero.
 */
package unnamed;

public abstract class AbstractFlaggedHandler extends BaseRecord implements Describable{
    public static final int NONE = 0;
}
