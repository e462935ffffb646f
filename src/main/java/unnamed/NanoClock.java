package unnamed;

/** The current time in nanoseconds. */
public interface NanoClock {
    long currentTimeNanos();
}
