/*
 * Inside one database transaction, deletes every work spec whose id `workDatabase.t().i()`
 * returns. After the transaction ends, it asks the schedulers to reschedule the remaining work.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class PruneWorkRunnable extends BaseRunnable {
    public final WorkRuntime workManager;
    public PruneWorkRunnable(WorkRuntime workManager) {
        this.workManager = workManager;
    }
    @Override
    public final void runTask() {
        WorkRuntime runtime = this.workManager;
        WorkDatabase workDatabase = runtime.database;
        workDatabase.beginTransaction();
        try {
            // Ids are collected before any deletion, so the loop walks a fixed list while rows are
            // removed.
            ArrayList list = workDatabase.t().i();
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object id = list.get(i);
                i++;
                BaseRunnable.deleteWorkSpec(runtime, (String) id);
            }

            // Without this call, `endTransaction` rolls back all of the deletions.
            workDatabase.setTransactionSuccessful();
        }
        finally {
            workDatabase.endTransaction();
        }
        // This call runs only when the transaction block finished without throwing; an exception
        // from a deletion propagates from the `finally` and skips rescheduling.
        WorkerUtils.reschedule(runtime.configuration, workDatabase, runtime.schedulers);
    }
}
