package unnamed;

/** The schedulers in-app messaging runs on. */
public class SchedulerSet {
}
