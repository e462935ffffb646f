/*
 * Hands out job scheduler ids from a counter kept in the WorkDatabase preferences, storing the
 * next value on each call and returning the current one when it lies within 0 to maxId.
 */
package unnamed;

import androidx.work.impl.model.Preference;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class JobIdAllocator implements Callable {
    public final int maxId;
    public final MultiHandler owner;

    public JobIdAllocator(MultiHandler multiHandler, int i) {
        this.owner = multiHandler;
        this.maxId = i;
    }

    @Override
    public final Object call() {
        int current;
        int i2 = 0;
        WorkDatabase workDatabase = (WorkDatabase) this.owner.target;
        Long stored = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
        if (stored != null) {
            // The stored long is narrowed to int.
            current = (int) stored.longValue();
        } else {
            current = 0;
        }
        int next;
        // Wraps to 0 at Integer.MAX_VALUE so the increment cannot overflow.
        if (current == Integer.MAX_VALUE) {
            next = 0;
        } else {
            next = current + 1;
        }
        workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long) next));
        // Out of range: returns 0 and resets the counter to 1. Example: with maxId 100 and a
        // stored 101 the call returns 0, and the next call returns 1.
        if (current < 0 || current > this.maxId) {
            workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1L));
        } else {
            i2 = current;
        }
        return Integer.valueOf(i2);
    }
}
