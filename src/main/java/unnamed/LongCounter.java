package unnamed;

/** A counter that only goes up. */
public interface LongCounter {
    void increment();
}
