package unnamed;

/** Reports the experiment an in-app message belongs to as active. */
public interface AnalyticsPublisher {
    void publish(ExperimentInfo info) throws MissingAnalyticsException;
}
