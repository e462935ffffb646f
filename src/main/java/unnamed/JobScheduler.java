package unnamed;

import java.util.ArrayList;

/** Runs jobs and tells its listeners (guarded by schedulerLock) about their changes. */
public class JobScheduler {
    public final Object schedulerLock = new Object();
    public final ArrayList<JobListener> listeners = new ArrayList<>();
}
