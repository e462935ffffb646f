package unnamed;

/** The job a change is reported for. */
public class JobRequest {
}
