package unnamed;

import java.util.concurrent.Future;

/** The future of a job's result, cancelled together with the job. */
public interface ResultFuture extends Future {
}
