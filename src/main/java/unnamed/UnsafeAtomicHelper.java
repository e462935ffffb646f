/*
 * Implements SessionExecutor's atomic-update hooks with plain field writes and compare-and-set
 * done while holding the Owner's monitor.
 */
package unnamed;

public final class UnsafeAtomicHelper extends SessionExecutor {
    @Override
    public final void putNext(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casNext(Owner owner, Listener2 listener2, Listener2 listener22) {
        synchronized (owner) {
            if (owner.waiters != listener2) {
                return false;
            }
            owner.waiters = listener22;
            return true;
        }
    }

    @Override
    public final boolean casValue(Owner owner, Object obj, Object obj2) {
        synchronized (owner) {
            if (owner.value != obj) {
                return false;
            }
            owner.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(Owner owner, Waiter waiter, Waiter waiter2) {
        synchronized (owner) {
            if (owner.listeners != waiter) {
                return false;
            }
            owner.listeners = waiter2;
            return true;
        }
    }
}
