package unnamed;

/** The pending result of a delegated worker. */
public class WorkFuture {
}
