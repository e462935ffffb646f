package unnamed;

/** The clock in-app messaging reads. */
public class ClockSource {
    /** The current time in epoch milliseconds. */
    public long getTime() {
        return System.currentTimeMillis();
    }
}
