/*
 * Abstract position holder; increment reads the index, adds one and writes it back through the
 * subclass's accessors.
 */
package unnamed;

public abstract class Counter {

    public abstract int getIndex();

    public abstract void setIndex(int index);

    public static void increment(Counter counter) {
        counter.setIndex(counter.getIndex() + 1);
    }

    public abstract Object getValue();

}
