/*
 * Single shared marker object whose toString matches the text of Kotlin's Unit.
 */
package unnamed;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
