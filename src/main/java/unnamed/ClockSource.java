package unnamed;

/** The clock in-app messaging reads. */
public class ClockSource {
}
