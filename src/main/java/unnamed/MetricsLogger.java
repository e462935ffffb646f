package unnamed;

/** Logs in-app message metrics. */
public class MetricsLogger {
}
