package unnamed;

import java.util.List;

/** A batch of log requests to upload. */
public class LogRequestBatch {
    public List logRequests;
}
