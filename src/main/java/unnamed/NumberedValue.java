/*
 * Lets an implementing value expose an integer number through getNumber.
 */
package unnamed;

public interface NumberedValue {
    int getNumber();
}
